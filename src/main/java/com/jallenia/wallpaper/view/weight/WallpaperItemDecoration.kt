/*
 * Adds top and right gaps of spacing pixels to each item; with spacing at its initial 0, both
 * offsets are zero.
 */
package com.jallenia.wallpaper.view.weight

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class WallpaperItemDecoration : RecyclerView.ItemDecoration() {

    private var spacing = 0
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        outRect.top = spacing
        outRect.right = spacing

    }
}
