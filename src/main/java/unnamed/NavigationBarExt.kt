/*
 * Reads the platform's navigation_bar_height dimension by resource name and converts it to whole
 * pixels for this context.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context

/** 导航栏高度（像素），取不到时为 0。 */
@SuppressLint("DiscouragedApi", "InternalInsetResource")
fun Context.getNavigationBarHeight(): Int {
    val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}
