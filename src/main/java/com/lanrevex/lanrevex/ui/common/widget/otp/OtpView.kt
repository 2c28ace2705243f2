package com.lanrevex.lanrevex.ui.common.widget.otp

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * One-time code field: an edit text for [itemCount] digits, drawn as a row of boxes with one digit
 * in each. The text, its watchers and data binding work as on any edit text.
 */
class OtpView : AppCompatEditText {

    /**
     * Number of digits and boxes; the text is cut to this length.
     */
    var itemCount: Int = DEFAULT_ITEM_COUNT
        set(value) {
            field = value
            filters = arrayOf(InputFilter.LengthFilter(value))
            requestLayout()
        }

    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }
    private val digitPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
    }
    private val box = RectF()
    private val density = resources.displayMetrics.density

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(itemCount))
        isCursorVisible = false
        // The boxes replace the field's own background.
        background = null
        setTextIsSelectable(false)
        isLongClickable = false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val boxSize = BOX_SIZE_DP * density
        val spacing = BOX_SPACING_DP * density
        val wantedWidth = (paddingLeft + paddingRight + itemCount * boxSize + (itemCount - 1) * spacing).toInt()
        val wantedHeight = (paddingTop + paddingBottom + boxSize).toInt()
        setMeasuredDimension(
            resolveSize(wantedWidth, widthMeasureSpec),
            resolveSize(wantedHeight, heightMeasureSpec)
        )
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // Typing always continues at the end of the code.
        val length = text?.length ?: 0
        if (selStart != length || selEnd != length) {
            setSelection(length)
            return
        }
        super.onSelectionChanged(selStart, selEnd)
    }

    override fun onDraw(canvas: Canvas) {
        val spacing = BOX_SPACING_DP * density
        val contentWidth = width - paddingLeft - paddingRight
        val contentHeight = height - paddingTop - paddingBottom
        val boxWidth = (contentWidth - (itemCount - 1) * spacing) / itemCount
        val code = text?.toString().orEmpty()

        boxPaint.strokeWidth = BOX_STROKE_DP * density
        // The digits use the field's own text size, typeface and color.
        digitPaint.textSize = textSize
        digitPaint.typeface = typeface
        digitPaint.color = currentTextColor
        val textOffset = (digitPaint.descent() + digitPaint.ascent()) / 2

        for (index in 0 until itemCount) {
            // Boxes run right to left when the layout does.
            val slot = if (layoutDirection == LAYOUT_DIRECTION_RTL) itemCount - 1 - index else index
            val left = paddingLeft + slot * (boxWidth + spacing)
            val inset = boxPaint.strokeWidth / 2
            box.set(left + inset, paddingTop + inset, left + boxWidth - inset, paddingTop + contentHeight - inset)
            // The box to type into next is drawn in the text color, the others in the hint color.
            boxPaint.color = if (index == code.length && isFocused) currentTextColor else currentHintTextColor
            canvas.drawRoundRect(box, BOX_CORNER_DP * density, BOX_CORNER_DP * density, boxPaint)
            if (index < code.length) {
                canvas.drawText(code, index, index + 1, box.centerX(), box.centerY() - textOffset, digitPaint)
            }
        }
    }

    private companion object {
        const val DEFAULT_ITEM_COUNT = 6
        const val BOX_SIZE_DP = 44f
        const val BOX_SPACING_DP = 8f
        const val BOX_STROKE_DP = 1.5f
        const val BOX_CORNER_DP = 4f
    }
}
