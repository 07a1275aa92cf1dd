/*
 * Supplies one animator that slides a view up from its measured height below to its resting place
 * over 400 ms.
 */
package unnamed

import com.chad.library.adapter.base.animation.BaseAnimation
import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * 底部出现动画
 */
class TranslateInAnimator:BaseAnimation {
    override fun animators(view: View): Array<Animator> {
        return arrayOf(
            ObjectAnimator.ofFloat(
                view,
                "translationY",
                view.measuredHeight.toFloat(),
                0f
            ).apply {
                duration = 400L
                // A factor above 1 makes the ease-out stronger than the default deceleration.
                interpolator = DecelerateInterpolator(1.3f)
            })
    }
}
