package com.lanrevex.lanrevex.ui.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable

/**
 * Drawer toggle icon with a red dot at its top end, shown while [isEnabled].
 *
 * The dot's radius is [setSizeFactor] times the icon width, and [setExtraX] / [setExtraY] shift it
 * from the corner.
 */
class BadgeDrawerArrowDrawable(context: Context?) : DrawerArrowDrawable(context) {

    private val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.RED
    }

    private var enabled = false
    private var sizeFactor = 0.2f
    private var extraX = 0f
    private var extraY = 0f

    val isEnabled: Boolean
        get() = enabled

    fun setEnabled(enabled: Boolean) {
        if (this.enabled != enabled) {
            this.enabled = enabled
            invalidateSelf()
        }
    }

    fun setSizeFactor(sizeFactor: Float) {
        this.sizeFactor = sizeFactor
        invalidateSelf()
    }

    fun setExtraX(extraX: Float) {
        this.extraX = extraX
        invalidateSelf()
    }

    fun setExtraY(extraY: Float) {
        this.extraY = extraY
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (!enabled) return
        val bounds = bounds
        val radius = bounds.width() * sizeFactor
        val centerX = bounds.right - radius + extraX
        val centerY = bounds.top + radius + extraY
        canvas.drawCircle(centerX, centerY, radius, badgePaint)
    }
}
