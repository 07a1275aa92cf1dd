package com.jallenia.wallpaper.view.weight

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Without a column count (the two-argument form) the grid's GridLayoutManager gives it.
 */
class GridDividerItemDecoration(
    private var spanCount: Int, //列的数量
    private var spacing: Int, //单位是像素
    private var verticalSpacing: Int //垂直间距
) : RecyclerView.ItemDecoration() {
    constructor(spacing: Int, verticalSpacing: Int) : this(0, spacing, verticalSpacing)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view) // item position
        val spanCount = spanCount.takeIf { it > 0 } ?: (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        // Example with spacing 30 and spanCount 3: columns get left/right of 0/20, 10/10 and 20/0.
        // Every item is 20 narrower, and each inner gap is 30.
        val column = position % spanCount // item column
        //这个是为了中间的间距相同
        //右间距 = 总间距 - 下一列的左间距   左边间距 计算方式： spacing * column / spanCount
        //column 是 从 0 开始 到 spanCount 减一  所以右边侧的边距是相对于左边侧的。而左边侧的边距是按百分比递增的
        outRect.left = spacing * column / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        // The first row gets no top offset, so vertical spacing appears only between rows.
        if (position >= spanCount) {
            outRect.top = verticalSpacing // item top
        }
    }
}
