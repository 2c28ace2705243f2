package com.lanrevex.lanrevex.ui.common.help

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import com.lanrevex.lanrevex.R

/**
 * First-run coach mark: dims the screen over the activity and leaves a ring-marked hole around the
 * toolbar's navigation button, where the drawer with the new entries opens. A tap anywhere dismisses
 * it.
 *
 * Usage: `HelpScreen(activity).build().start()`.
 */
class HelpScreen(private val activity: Activity) {

    private var overlay: CoachMarkView? = null

    /**
     * Creates the overlay and picks its target; nothing is shown until [start].
     */
    fun build(): HelpScreen {
        overlay = CoachMarkView(activity).apply {
            target = findNavigationButton()
            setOnClickListener { dismiss(this) }
        }
        return this
    }

    /**
     * Fades the overlay in above the activity's content. Does nothing once the activity is
     * finishing or the overlay is already shown.
     */
    fun start() {
        val view = overlay ?: build().overlay ?: return
        if (activity.isFinishing || view.parent != null) return
        val decorView = activity.window.decorView as ViewGroup
        decorView.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(FADE_DURATION).start()
    }

    private fun dismiss(view: View) {
        view.setOnClickListener(null)
        view.animate().alpha(0f).setDuration(FADE_DURATION).withEndAction {
            (view.parent as? ViewGroup)?.removeView(view)
        }.start()
    }

    /**
     * The navigation button is the toolbar child showing the toolbar's navigation icon.
     */
    private fun findNavigationButton(): View? {
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar) ?: return null
        for (index in 0 until toolbar.childCount) {
            val child = toolbar.getChildAt(index)
            if (child is ImageButton && child.drawable != null && child.drawable === toolbar.navigationIcon) {
                return child
            }
        }
        return null
    }

    /**
     * Full-screen dim layer with a transparent circle over [target]; without a target the whole
     * screen is dimmed.
     */
    private class CoachMarkView(context: Context) : View(context) {

        var target: View? = null

        private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }

        private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = Color.WHITE
            strokeWidth = 2 * resources.displayMetrics.density
        }

        private val ownLocation = IntArray(2)
        private val targetLocation = IntArray(2)

        init {
            isClickable = true
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val saveCount = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
            canvas.drawColor(DIM_COLOR)
            target?.takeIf { it.isShown }?.let { view ->
                getLocationInWindow(ownLocation)
                view.getLocationInWindow(targetLocation)
                val centerX = (targetLocation[0] - ownLocation[0] + view.width / 2).toFloat()
                val centerY = (targetLocation[1] - ownLocation[1] + view.height / 2).toFloat()
                val radius = Math.max(view.width, view.height) * 0.75f
                canvas.drawCircle(centerX, centerY, radius, clearPaint)
                canvas.drawCircle(centerX, centerY, radius, ringPaint)
            }
            canvas.restoreToCount(saveCount)
        }
    }

    private companion object {
        const val FADE_DURATION = 300L
        const val DIM_COLOR = 0xB3000000.toInt()
    }
}
