package com.jallenia.wallpaper.drawable

import android.animation.ValueAnimator
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.SweepGradient
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator
import com.jallenia.wallpaper.mananger.sHorseRaceDrawableConfigList

val Int.dp: Float get() = this * Resources.getSystem().displayMetrics.density

/**
 * One edge-light style: the gradient's colours and their stops around the edge; VIP styles need
 * membership.
 */
class HorseRaceDrawableConfig(
    val colors: IntArray,
    val positions: FloatArray,
    val isVip: Boolean = false
)

/**
 * The edge light ("horse race lamp"): a rounded frame pad dp inside the bounds, lineWidth dp wide,
 * painted with the config's sweep gradient, which turns while the fluid animation runs.
 */
class HorseRaceDrawable(
    private val config: HorseRaceDrawableConfig = sHorseRaceDrawableConfigList[0],
    private val pad: Int = 5,
    private val lineWidth: Int = 10
) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val rect = RectF()
    private val rotate = Matrix()
    private var shader: SweepGradient? = null
    private var angle = 0f
    private var animator: ValueAnimator? = null

    override fun onBoundsChange(bounds: android.graphics.Rect) {
        super.onBoundsChange(bounds)
        paint.strokeWidth = lineWidth.dp
        val inset = pad.dp + paint.strokeWidth / 2
        rect.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset)
        shader = if (config.colors.size >= 2) {
            SweepGradient(rect.centerX(), rect.centerY(), config.colors, config.positions)
        } else {
            null
        }
        paint.shader = shader
    }

    override fun draw(canvas: Canvas) {
        val s = shader ?: return
        rotate.setRotate(angle, rect.centerX(), rect.centerY())
        s.setLocalMatrix(rotate)
        val radius = minOf(rect.width(), rect.height()) * 0.12f
        canvas.drawRoundRect(rect, radius, radius, paint)
    }

    /** Starts turning the gradient around the frame, once round every 3 seconds. */
    fun startFluid() {
        cancelFluid()
        animator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 3000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                angle = it.animatedValue as Float
                invalidateSelf()
            }
            start()
        }
    }

    fun cancelFluid() {
        animator?.cancel()
        animator = null
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
