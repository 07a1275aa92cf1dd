/*
 * Styles a ShapeTextView from an open flag, setting its text, text colour and shape fill on every
 * call.
 */
package unnamed

import android.graphics.Color
import com.allen.library.shape.ShapeTextView

internal object OpenStateStyler : (ShapeTextView, Boolean) -> Unit {
    override fun invoke(stvOpen: ShapeTextView, open: Boolean) {
        if (open) {
            stvOpen.text = "已开启"
            stvOpen.setTextColor(Color.parseColor("#FF999999"))
            // The fill colour has zero alpha, so the shape becomes transparent; the safe calls
            // skip the fill if shapeBuilder is null.
            stvOpen.shapeBuilder?.withColor(Color.parseColor("#00000000"))?.applyTo(stvOpen)
        } else {
            stvOpen.text = "去开启"
            stvOpen.setTextColor(Color.parseColor("#ffffff"))
            stvOpen.shapeBuilder?.withColor(Color.parseColor("#FF1F62FF"))?.applyTo(stvOpen)
        }
    }
}
