/*
 * Every item gets space / 2 on all four sides. With space 20, each side is 10, so neighbours end
 * up 20 apart and outer items sit 10 from the list's edge.
 */
package com.jallenia.wallpaper.ui.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * [spanCount] 列网格的间距：每格四周留 [space] 的一半，相邻两格之间正好是 [space]。
 */
class SpaceItemVideoDecoration(private val space: Int, private val spanCount: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val half = space / 2
        outRect.set(half, half, half, half)
    }
}
