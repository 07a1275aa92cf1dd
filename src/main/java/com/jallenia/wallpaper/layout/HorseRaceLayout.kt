/*
 * Hosts a HorseRaceDrawable in a plain View. The view becomes the drawable's callback, so the
 * drawable's invalidations redraw it. Each size change resizes the drawable to the whole view and
 * starts its fluid animation, and detaching from the window cancels that animation.
 */
package com.jallenia.wallpaper.layout

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import com.jallenia.wallpaper.drawable.HorseRaceDrawable

/**
 * Full-size view that draws a HorseRaceDrawable; a null drawable is replaced by a default
 * one.
 */
class HorseRaceLayout(context: Context, var drawable: HorseRaceDrawable?, paddingInt: Int = 5) : View(context, null) {

    init {
        setPadding(paddingInt, paddingInt, paddingInt, paddingInt)
        if (drawable == null) {
            this.drawable = HorseRaceDrawable()
        }
        // The view is registered as the callback only after a null drawable has been replaced, so
        // invalidateDrawable can compare against the final instance.
        this.drawable!!.callback = this
    }

    override fun invalidateDrawable(dr: Drawable) {
        super.invalidateDrawable(dr)
        if (dr === drawable) {
            invalidate()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        drawable!!.cancelFluid()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawable!!.draw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The bounds cover the full view and ignore the padding set in init.
        drawable!!.setBounds(0, 0, w, h)
        drawable!!.startFluid()
    }
}
