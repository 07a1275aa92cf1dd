/*
 * Passes two permission states to a shared callback, each paired with its status text view.
 */
package unnamed

import com.allen.library.shape.ShapeTextView
import com.jallenia.wallpaper.databinding.DialogRequestPermissionBinding
import kotlin.jvm.internal.Ref

/**
 * 设置访问权限状态 Action
 */
class StatusTextViewSetter(
    private val binding: DialogRequestPermissionBinding,
    private val callback: Ref.ObjectRef<(ShapeTextView, Boolean) -> Unit>
) : (Boolean, Boolean) -> Unit {
    override fun invoke(first: Boolean, second: Boolean) {
        // first goes to stvOpen1 and second to stvOpen2; the holder is read at call time.
        callback.element.invoke(binding.stvOpen1, first)
        callback.element.invoke(binding.stvOpen2, second)
    }
}
