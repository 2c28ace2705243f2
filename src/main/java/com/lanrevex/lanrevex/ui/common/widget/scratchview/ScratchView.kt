package com.lanrevex.lanrevex.ui.common.widget.scratchview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Scratch-off cover laid over the content it hides. Dragging a finger over it wipes the cover away
 * along the finger's path; after each stroke the listener hears how much is uncovered.
 *
 * The cover shows the view's background if it has one, else a plain silver layer.
 */
class ScratchView : View {

    /**
     * Told the uncovered share, 0..1, after each stroke, and once when the view is revealed.
     */
    interface RevealListener {
        fun onRevealPercentChanged(scratchView: ScratchView, percent: Float)

        fun onRevealed(scratchView: ScratchView)
    }

    var revealListener: RevealListener? = null

    private var cover: Bitmap? = null
    private var coverCanvas: Canvas? = null
    private var coverDrawable: Drawable? = null
    private val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val erasePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
    }
    private val strokePath = Path()
    private var lastX = 0f
    private var lastY = 0f
    private var revealed = false

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        erasePaint.strokeWidth = STROKE_WIDTH_DP * resources.displayMetrics.density
        // The background becomes the cover image, drawn into the scratchable layer.
        coverDrawable = background
        background = null
    }

    fun isRevealed(): Boolean = revealed

    /**
     * Uncovers everything at once.
     */
    fun reveal() {
        if (revealed) return
        revealed = true
        cover?.eraseColor(Color.TRANSPARENT)
        invalidate()
        revealListener?.onRevealed(this)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        cover?.recycle()
        if (w <= 0 || h <= 0) {
            cover = null
            coverCanvas = null
            return
        }
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        if (!revealed) {
            val drawable = coverDrawable
            if (drawable != null) {
                drawable.setBounds(0, 0, w, h)
                drawable.draw(canvas)
            } else {
                canvas.drawColor(COVER_COLOR)
            }
        }
        cover = bitmap
        coverCanvas = canvas
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        cover?.let { canvas.drawBitmap(it, 0f, 0f, bitmapPaint) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (revealed || !isEnabled) return false
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The parent must not take the stroke over as a scroll.
                parent?.requestDisallowInterceptTouchEvent(true)
                strokePath.reset()
                strokePath.moveTo(x, y)
                lastX = x
                lastY = y
            }
            MotionEvent.ACTION_MOVE -> {
                strokePath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
                lastX = x
                lastY = y
                coverCanvas?.drawPath(strokePath, erasePaint)
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                strokePath.lineTo(x, y)
                coverCanvas?.drawPath(strokePath, erasePaint)
                strokePath.reset()
                invalidate()
                revealListener?.onRevealPercentChanged(this, uncoveredShare())
            }
        }
        return true
    }

    /**
     * Share of cleared pixels, counted on a grid of samples.
     */
    private fun uncoveredShare(): Float {
        val bitmap = cover ?: return 0f
        val stepX = Math.max(1, bitmap.width / SAMPLES_PER_SIDE)
        val stepY = Math.max(1, bitmap.height / SAMPLES_PER_SIDE)
        var total = 0
        var cleared = 0
        var y = stepY / 2
        while (y < bitmap.height) {
            var x = stepX / 2
            while (x < bitmap.width) {
                total++
                if (Color.alpha(bitmap.getPixel(x, y)) == 0) cleared++
                x += stepX
            }
            y += stepY
        }
        return if (total == 0) 0f else cleared.toFloat() / total
    }

    private companion object {
        const val STROKE_WIDTH_DP = 30f
        const val SAMPLES_PER_SIDE = 40
        const val COVER_COLOR = 0xFFC0C0C0.toInt()
    }
}
