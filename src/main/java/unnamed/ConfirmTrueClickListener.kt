/*
 * Click handler that reports true through a shared callback holder, for the confirm button.
 */
package unnamed

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * 点击确认按钮返回 true
 */
class ConfirmTrueClickListener(
    private val callback: Ref.ObjectRef<(Boolean) -> Unit>
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Reads the holder at click time, so the latest assigned callback receives true.
        callback.element.invoke(true)
    }
}
