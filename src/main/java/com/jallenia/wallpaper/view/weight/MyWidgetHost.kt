package com.jallenia.wallpaper.view.weight

import android.content.Context
import android.view.View
import android.widget.LinearLayout

/**
 * Holds the widgets ConfigActivity places, one under another; tapping an empty part adds another.
 */
class MyWidgetHost(context: Context) : LinearLayout(context) {

    init {
        orientation = VERTICAL
    }

    /** Shows the widget view at the given size in pixels, adding it if it is not shown yet. */
    fun setViewSize(view: View, width: Int, height: Int) {
        val params = LayoutParams(width, height)
        if (view.parent == null) {
            addView(view, params)
        } else {
            view.layoutParams = params
        }
    }
}
