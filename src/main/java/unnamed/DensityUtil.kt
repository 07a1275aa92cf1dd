/*
 * Converts dp and sp to pixels using the system Resources' display metrics, so the app's own
 * configuration is not consulted. Many object and extension names forward to DensityUtil, next to
 * screen size and status bar height.
 */
package unnamed

import android.content.res.Resources
import android.util.TypedValue

/**
 * 尺寸换算：dp 转 px（按当前屏幕密度四舍五入）。The other size helper names the code uses come here.
 */
object DensityUtil {
    /**
     * Rounds half away from zero: at density 1.5, 3 dp is 4.5 px and gives 5, and -3 dp gives -5
     * rather than -4.
     */
    fun dp2px(dp: Float): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics
    ).let { if (it >= 0) (it + 0.5f).toInt() else (it - 0.5f).toInt() }

    fun dpToPx(dp: Int): Int = dp2px(dp.toFloat())
}

object DimenUtils {
    fun dp(dp: Int): Int = DensityUtil.dpToPx(dp)

    /**
     * Returns the unrounded pixel size for a text size in sp, which follows the user's font scale.
     */
    fun textSize(sp: Int): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), Resources.getSystem().displayMetrics
    )
}

object DpUtil {
    fun dp(dp: Int): Int = DensityUtil.dpToPx(dp)

    fun dp2px(dp: Int): Int = DensityUtil.dpToPx(dp)
}

object DisplayUtil {
    fun dp2px(dp: Float): Int = DensityUtil.dp2px(dp)
}

object ScreenUtil {
    fun dpToPx(dp: Int): Int = DensityUtil.dpToPx(dp)

    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}

object StatusBarUtil {
    fun getStatusBarHeight(): Int {
        val res = Resources.getSystem()
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        // A missing dimension resource (id 0) gives a height of 0.
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}

val Int.dp: Int get() = DensityUtil.dpToPx(this)

val Float.dp: Int get() = DensityUtil.dp2px(this)

fun Int.dp2px(): Int = DensityUtil.dpToPx(this)

fun Int.dpToPx(): Int = DensityUtil.dpToPx(this)

fun Int.toPx(): Int = DensityUtil.dpToPx(this)
