package com.lanrevex.lanrevex.ui.common.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.ColorInt

/**
 * Drawable showing one line of text, sized to the text, e.g. as a compound drawable of a text
 * field.
 *
 * @param color text color; 0 (no color set) draws in the theme's secondary text color
 * @param textSizeSp text size in sp
 */
class TextDrawable(
    resources: Resources,
    @ColorInt color: Int,
    textSizeSp: Int,
    private val text: String,
    context: Context
) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = if (color != 0) color else themeTextColor(context)
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp.toFloat(), resources.displayMetrics)
        textAlign = Paint.Align.LEFT
    }

    private val width = Math.ceil(paint.measureText(text).toDouble()).toInt()
    private val height = paint.fontMetricsInt.let { it.bottom - it.top }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        // The text is centred vertically in the bounds.
        val baseline = bounds.exactCenterY() - (paint.fontMetrics.ascent + paint.fontMetrics.descent) / 2
        canvas.drawText(text, bounds.left.toFloat(), baseline, paint)
    }

    override fun getIntrinsicWidth(): Int = width

    override fun getIntrinsicHeight(): Int = height

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    private fun themeTextColor(context: Context): Int {
        val attributes = context.obtainStyledAttributes(intArrayOf(android.R.attr.textColorSecondary))
        val color = attributes.getColor(0, Color.GRAY)
        attributes.recycle()
        return color
    }
}
