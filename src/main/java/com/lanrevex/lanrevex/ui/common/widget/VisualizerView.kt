/*
 * Draws a waveform of amplitudes as vertical lines around the view's vertical middle, stepping in
 * from the left edge, or from the right in RTL layouts. addAmplitude drops the oldest value once
 * the lines would fill the width and does not redraw, so callers must invalidate. onSizeChanged
 * replaces the list, discarding stored values.
 */
package com.lanrevex.lanrevex.ui.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View

import androidx.core.content.ContextCompat

import com.lanrevex.lanrevex.R

class VisualizerView : View {
    companion object {
        private const val LINE_WIDTH = 4
        private const val DENSITY = 140
        private const val LINE_SCALE = 75
    }

    /**
     * GAP is subtracted from the per-line stroke width in onDraw, so lower-density screens get
     * thinner strokes for the same view width.
     */
    private val GAP = getGapForDifferentResolutions()

    private var amplitudes = mutableListOf<Float>()
    private val linePaint = Paint()
    private var mHeight = 0
    private var mWidth = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        linePaint.color = ContextCompat.getColor(context, R.color.profile_radio_btn)
        linePaint.strokeWidth = LINE_WIDTH.toFloat()
    }

    private fun getGapForDifferentResolutions(): Int {
        return when (this.resources.configuration.densityDpi) {
            DisplayMetrics.DENSITY_LOW -> 3
            DisplayMetrics.DENSITY_MEDIUM -> 2
            else -> 1
        }
    }

    fun addAmplitude(amplitude: Float) {
        amplitudes.add(amplitude)
        // With width 400 the list trims when its size reaches 100, so it holds at most 99; before
        // the first onSizeChanged the width is 0 and each add is removed at once.
        if (amplitudes.size * LINE_WIDTH >= mWidth) {
            amplitudes.removeAt(0)
        }
    }

    fun clear() {
        amplitudes.clear()
    }

    override fun onDraw(canvas: Canvas) {
        var currentStrokeWidth = 0f
        val centerY = mHeight / 2
        if (this.layoutDirection == LAYOUT_DIRECTION_RTL) {
            var lineLength: Float
            var posX = width.toFloat()
            amplitudes.forEach {
                // Amplitude 1500 gives a 20px line, drawn 10px above and below the center.
                lineLength = it / LINE_SCALE

                posX -= LINE_WIDTH
                canvas.drawLine(posX, centerY + lineLength / 2, posX, centerY - lineLength / 2, linePaint)

                currentStrokeWidth = (width / DENSITY - GAP).toFloat()
                linePaint.strokeWidth = currentStrokeWidth
            }
        } else {
            var lineLength = 0f
            var posX = 0f
            amplitudes.forEach {
                lineLength = it / LINE_SCALE

                posX += LINE_WIDTH
                canvas.drawLine(posX, centerY + lineLength / 2, posX, centerY - lineLength / 2, linePaint)

                // Integer division: width 700 on medium density gives 700 / 140 - 2 = 3, and this
                // stroke applies to the lines drawn after it.
                currentStrokeWidth = (width / DENSITY - GAP).toFloat()
                linePaint.strokeWidth = currentStrokeWidth
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        mWidth = w
        mHeight = h

        amplitudes = ArrayList(mWidth / LINE_WIDTH)
    }
}
