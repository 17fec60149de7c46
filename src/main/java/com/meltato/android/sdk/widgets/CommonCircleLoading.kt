/*
 * Draws an eight-spoke loading spinner whose spokes fade in turn, driven by an endlessly repeating
 * animator. Each constructor sets up the paint and spoke directions, then starts the animator.
 * Each animation frame stores the animated value and invalidates, and onDraw derives every spoke's
 * opacity from it. onMeasure forces a square size and sets the radius, stroke width and centre
 * that onDraw reads. Detaching cancels the animator, and attaching starts it again if it is not
 * started.
 */
package com.meltato.android.sdk.widgets

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.norvenia.photoslideshowwithmusic.R
import kotlin.math.cos
import kotlin.math.sin

class CommonCircleLoading : View {
    private var radius = 0f
    private var centerX = 0f
    private var centerY = 0f
    /**
     * -1 marks the width as unset, so onMeasure derives it once from the first measured size and
     * keeps it on later passes.
     */
    private var strokeWidth = -1f

    private var alpha = 255.0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dots = arrayListOf<Pair<Double, Double>>()
    /**
     * Runs from 0 to 255; onDraw turns each value into a rotating offset for the spoke opacities.
     */
    private val animator: ValueAnimator = ObjectAnimator.ofFloat(0f, 255f)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        initialize(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initialize(context)
    }

    private fun initialize(context: Context) {
        paint.isAntiAlias = true
        paint.strokeCap = Paint.Cap.ROUND
        paint.style = Paint.Style.FILL
        paint.color = ContextCompat.getColor(context, R.color.common_circle_loading)

        // one spoke every 45 degrees
        dots.clear()
        // Steps through 0, 45, … 315 degrees, giving eight sin/cos pairs, one per spoke direction.
        var i = 0
        while (i < 360) {
            val sin = sin(Math.toRadians(i.toDouble()).toFloat().toDouble())
            val cos = cos(Math.toRadians(i.toDouble()).toFloat().toDouble())
            dots.add(Pair(sin, cos))
            i += 45
        }
        startAnimator(500)
    }

    fun startAnimator(duration: Long) {
        animator.duration = duration
        animator.addUpdateListener { animation -> updateAlpha(animation) }
        animator.interpolator = LinearInterpolator()
        animator.repeatCount = ValueAnimator.INFINITE
        animator.start()
    }

    private fun updateAlpha(animation: ValueAnimator) {
        this.alpha = (animation.getAnimatedValue() as Float)
        if (context != null) {
            invalidate()
        } else {
            stopAnimation()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Grows from 0 to 255 over one cycle, so the brightest spoke moves around the ring.
        val paintedStep = 255 - alpha
        var i = 8
        for (dot in dots) {
            // each spoke is shifted by an eighth of the alpha range, wrapping around
            var alpha = 255.0 - i * 255 * 0.125 + paintedStep
            // With paintedStep 0, spokes get 0, 31.875 … 223.125; with paintedStep 100, the last
            // spoke's 323.125 wraps to 68.125.
            if (alpha > 255.0) {
                alpha -= 255.0
            }
            val fromX = (centerX + radius * dot.first).toFloat()
            // Subtracting cos puts 0 degrees straight up, with angles running clockwise.
            val fromY = (centerY - radius * dot.second).toFloat()
            // The inner end sits one stroke width closer to the centre, so each spoke is a short
            // round-capped line.
            val toX = (centerX + (radius - strokeWidth) * dot.first).toFloat()
            val toY = (centerY - (radius - strokeWidth) * dot.second).toFloat()
            paint.alpha = alpha.toInt()
            canvas.drawLine(fromX, fromY, toX, toY, paint)
            i--
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // A 200x120 view becomes 120x120, giving strokeWidth 15 and radius 60 - 7.5 = 52.5, so the
        // round cap ends exactly at the edge.
        val width = minOf(measuredWidth, measuredHeight)
        setMeasuredDimension(width, width)
        if (strokeWidth < 0) {
            strokeWidth = (width / 8).toFloat()
        }
        radius = minOf(width, width) / 2 - strokeWidth / 2
        paint.strokeWidth = strokeWidth
        centerX = width / 2.0f
        centerY = centerX
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!animator.isStarted) {
            animator.start()
        }
    }

    override fun onDetachedFromWindow() {
        stopAnimation()
        super.onDetachedFromWindow()
    }

    fun stopAnimation() {
        try {
            animator.cancel()
        } catch (e: Exception) {
        }
    }

    companion object
}
