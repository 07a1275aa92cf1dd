/*
 * A vertical letter index: letters are drawn in equal cells down the view, and a touch maps its
 * height to one letter, reported once per change.
 */
package com.jallenia.wallpaper.wxapi

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import unnamed.DpUtil

/**
 * The letter column (A–Z, #) beside the app list: touching a letter reports it.
 */
class TRSideBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val letters = ('A'..'Z').map { it.toString() } + "#"
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF666666")
        textSize = DpUtil.dp(11).toFloat()
        textAlign = Paint.Align.CENTER
    }
    private var listener: ((String) -> Unit)? = null
    private var current = -1

    fun setOnLetterChangeListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        // The 27 letters share the height equally; the baseline sits three quarters down each
        // cell.
        val cell = height.toFloat() / letters.size
        letters.forEachIndexed { i, letter ->
            canvas.drawText(letter, width / 2f, cell * i + cell * 0.75f, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // E.g. height 540 and y 100 give 100 / 540 × 27 = 5, letter F; touches past either end are
        // clamped to A or #.
        val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            // Reset on release or cancel so touching the same letter again reports it.
            current = -1
        } else if (index != current) {
            current = index
            listener?.invoke(letters[index])
        }
        return true
    }
}
