package com.jallenia.tools.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格间距：列间距 [horizontalSpacing] 均分到每列两侧，首行之外每行顶部留 [verticalSpacing]（像素）。
 * [spanCount] 为 0 时取 GridLayoutManager 的列数，取不到按 1 列。
 */
class GridDividerItemDecoration(
    private val spanCount: Int,
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int
) : RecyclerView.ItemDecoration() {

    constructor(horizontalSpacing: Int, verticalSpacing: Int) : this(0, horizontalSpacing, verticalSpacing)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val span = spanCount.takeIf { it > 0 }
            ?: (parent.layoutManager as? GridLayoutManager)?.spanCount?.takeIf { it > 0 } ?: 1
        val column = position % span
        outRect.left = horizontalSpacing * column / span
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / span
        if (position >= span) outRect.top = verticalSpacing
    }
}
