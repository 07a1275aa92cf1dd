/*
 * A round check box view that toggles on tap, draws its state, and reports changes plus a delayed
 * confirmation to one listener.
 */
package com.jallenia.wallpaper.view.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * 圆形勾选框：点击切换；选中时实心、未选中时为圆环。Checking with animation reports
 * [OnCheckedChangeListener.onConfirmed] once the check has been drawn.
 */
class SmoothCheckBox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(checkBox: SmoothCheckBox, isChecked: Boolean)

        fun onConfirmed()
    }

    var isChecked = false
        private set
    private var listener: OnCheckedChangeListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        setOnClickListener { setChecked(!isChecked, true) }
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        this.listener = listener
    }

    fun setChecked(checked: Boolean, animate: Boolean) {
        // Setting the current state again does nothing, so onCheckedChanged fires only on a real
        // change.
        if (checked == isChecked) return
        isChecked = checked
        invalidate()
        listener?.onCheckedChanged(this, checked)
        if (checked) {
            // Only checking confirms; with animation the confirm waits 300ms and is dropped if the
            // box was unchecked in the meantime.
            if (animate) postDelayed({ if (isChecked) listener?.onConfirmed() }, ANIM_DURATION) else listener?.onConfirmed()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Inset by the stroke width so the ring stays inside the view, e.g. 48 by 40 pixels gives
        // radius 20 − 3 = 17.
        val radius = minOf(width, height) / 2f - STROKE
        paint.color = if (isChecked) Color.parseColor("#FF2979FF") else Color.parseColor("#FFBBBBBB")
        paint.style = if (isChecked) Paint.Style.FILL else Paint.Style.STROKE
        paint.strokeWidth = STROKE
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
    }

    private companion object {
        const val ANIM_DURATION = 300L
        const val STROKE = 3f
    }
}
