/*
 * Click handler that reports false through a shared callback holder.
 */
package unnamed

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * 点击返回 false
 */
class ClickFalseListener(
    private val callback: Ref.ObjectRef<(Boolean) -> Unit>
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The callback is read from the holder on each click, so a callback assigned after
        // construction is used.
        callback.element.invoke(false)
    }
}
