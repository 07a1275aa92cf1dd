/*
 * Reserves header space above each row that starts a new letter and paints the letter there; it
 * does nothing unless the adapter is a TRBaseAdapter.
 */
package com.jallenia.wallpaper.wxapi

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.DpUtil

/**
 * Draws a letter header above the first row of each letter group of a TRBaseAdapter list.
 */
class TRTitleDecoration(private val attributes: TitleAttributes) : RecyclerView.ItemDecoration() {

    class TitleAttributes(context: Context) {
        val height = DpUtil.dp(28)
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#FF666666")
            textSize = DpUtil.dp(14).toFloat()
        }
        val backgroundPaint = Paint().apply { color = Color.parseColor("#FFF5F5F5") }
    }

    private fun isGroupStart(parent: RecyclerView, position: Int): Boolean {
        val adapter = parent.adapter as? TRBaseAdapter<*, *> ?: return false
        // A group starts at row 0 or where the letter differs from the row before, e.g. letters A,
        // A, B mark rows 0 and 2.
        return position == 0 || adapter.getLetter(position) != adapter.getLetter(position - 1)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && isGroupStart(parent, position)) {
            // Only group starts get this top offset, which is the band onDraw paints into.
            outRect.top = attributes.height
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter as? TRBaseAdapter<*, *> ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || !isGroupStart(parent, position)) continue
            // The header fills the reserved band directly above the child, from its top minus the
            // header height up to its top, within the list's side padding.
            val bottom = child.top.toFloat()
            val top = bottom - attributes.height
            c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), bottom, attributes.backgroundPaint)
            // Text is inset 16dp from the left padding, with its baseline 8dp above the band's
            // bottom.
            c.drawText(adapter.getLetter(position), parent.paddingLeft + DpUtil.dp(16).toFloat(), bottom - DpUtil.dp(8), attributes.textPaint)
        }
    }
}
