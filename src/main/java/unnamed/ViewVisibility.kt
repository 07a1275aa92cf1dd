/*
 * Shows or hides views; hiding uses GONE, so a hidden view also gives up its layout space.
 */
package unnamed

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.visible() = show()

fun View.hide() {
    visibility = View.GONE
}

fun View.gone() = hide()

object ViewVisibility {
    fun gone(view: View) = view.hide()

    fun visible(view: View) = view.show()
}
