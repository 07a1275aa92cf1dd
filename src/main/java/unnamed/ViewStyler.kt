/*
 * Sets a TextView's left drawable by resource id, clearing the other three sides.
 */
package unnamed

import android.widget.TextView

/** 设置 TextView 左侧图标（按图片自身大小）。 */
fun TextView.setDrawableLeft(res: Int) = setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0)

object ViewStyler {
    fun setLeftDrawable(view: TextView, res: Int) = view.setDrawableLeft(res)
}
