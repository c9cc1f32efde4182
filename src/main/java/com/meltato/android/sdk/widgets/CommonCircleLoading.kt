/*
 * Draws a loading spinner as eight radial strokes and makes their brightness step around the
 * circle. The constructor runs init, which sets up the paint and precomputes one sine/cosine pair
 * per spoke. It then starts an endlessly repeating 0→255 ValueAnimator. Each animator tick stores
 * the value and invalidates the view, and onDraw turns that value into per-spoke alpha. onMeasure
 * must run before a useful draw, because it makes the view square and sets the radius, center and
 * stroke width. Detaching cancels the animator, and reattaching restarts it.
 */
package com.meltato.android.sdk.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.core.content.ContextCompat

import com.meltato.android.sdk.R

class CommonCircleLoading : View {
    private var radius: Float = 0.toFloat()
    private var centerX: Float = 0.toFloat()
    private var centerY: Float = 0.toFloat()
    /**
     * A value of -1 means the stroke width is unset; the first onMeasure replaces it with size/8.
     */
    private var strokeWidth = -1f
    /**
     * This is the latest animator value in 0..255. Starting at 255 makes rotate 0 before the first
     * animation tick.
     */
    private var animatedValue = 255f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Each pair is (sin, cos) of a spoke angle. In onDraw, x = cx + r·sin and y = cy − r·cos, so
     * 0° points up and angles advance clockwise.
     */
    private val dotOffsets = arrayListOf<Pair<Double, Double>>()

    private val animator = ValueAnimator.ofFloat(0f, 255f)
    private var pausedOnDetach = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        paint.isAntiAlias = true
        paint.strokeCap = Paint.Cap.ROUND
        paint.style = Paint.Style.FILL
        paint.color = ContextCompat.getColor(context, R.color.color_ads)

        dotOffsets.clear()
        // The loop covers angles 0, 45, …, 315, giving exactly eight spokes.
        for (i in 0 until 360 step 45) {
            val angle = Math.toRadians(i.toDouble()).toFloat()
            dotOffsets.add(Pair(Math.sin(angle.toDouble()), Math.cos(angle.toDouble())))
        }

        animateLoading(500)
    }

    fun animateLoading(duration: Long) {
        animator.duration = duration
        animator.addUpdateListener { updateAlpha(this, it) }
        animator.interpolator = LinearInterpolator()
        animator.repeatCount = ValueAnimator.INFINITE
        animator.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // As the animator runs 0→255, rotate falls 255→0, which shifts every spoke's brightness
        // each cycle.
        val rotate = 255 - animatedValue
        var alpha: Int
        var alphaIndex = 8
        for (dotOffset in dotOffsets) {
            // The start point lies on the radius, and the end point lies strokeWidth closer to the
            // center.
            val xStart = (centerX + radius * dotOffset.first).toFloat()
            val yStart = (centerY - radius * dotOffset.second).toFloat()

            val xEnd = (centerX + (radius - strokeWidth) * dotOffset.first).toFloat()
            val yEnd = (centerY - (radius - strokeWidth) * dotOffset.second).toFloat()

            // Each spoke is one eighth dimmer than the previous, shifted by the animation progress
            val alphaValue = (FULL_ALPHA - 255 * PERCENT_ALPHA * alphaIndex) + rotate
            // Values above 255 wrap around. With rotate 100, the spoke at index 8 gets 0+100=100,
            // index 7 gets 131, and index 1 gets 223.125+100=323.125→68.
            alpha = if (alphaValue > 255) {
                (alphaValue - 255).toInt()
            } else {
                alphaValue.toInt()
            }

            paint.alpha = alpha
            canvas.drawLine(xStart, yStart, xEnd, yEnd, paint)

            alphaIndex--
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The view takes the smaller measured side and forces a square.
        val size = Math.min(measuredWidth, measuredHeight)

        setMeasuredDimension(size, size)

        if (strokeWidth < 0) {
            strokeWidth = (size / 8).toFloat()
        }

        // Insetting by half the stroke keeps the round cap inside the view. For size 100:
        // stroke=100/8=12, radius=50−6=44, so the spoke spans 44→32 from the center.
        radius = (size.coerceAtMost(size) / 2 - (strokeWidth / 2))
        paint.strokeWidth = strokeWidth
        centerX = size / 2.0F
        centerY = size / 2.0F
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The animator restarts only if it was running at detach, so a view stopped before
        // detaching stays stopped.
        if (pausedOnDetach) {
            pausedOnDetach = false
            animator.start()
        }
    }

    override fun onDetachedFromWindow() {
        if (animator.isStarted) {
            pausedOnDetach = true
            animator.cancel()
        }
        super.onDetachedFromWindow()
    }

    fun stopAnimation(){
        // Any exception from cancel is swallowed, so callers never see a failure here.
        try {
            animator.cancel();
        }catch (e: Exception){

        }
    }

    companion object {
        private const val FULL_ALPHA = 255f
        private const val PERCENT_ALPHA = 0.125

        private fun updateAlpha(view: CommonCircleLoading, animation: ValueAnimator) {
            view.animatedValue = animation.animatedValue as Float
            // The view redraws while it has a context; otherwise the animation is stopped.
            if (view.context != null) {
                view.invalidate()
            } else {
                view.stopAnimation()
            }
        }
    }
}
