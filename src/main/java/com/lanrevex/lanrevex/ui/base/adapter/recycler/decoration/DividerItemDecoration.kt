package com.lanrevex.lanrevex.ui.base.adapter.recycler.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the theme's list divider below every item of a vertical list except the last.
 *
 * Row layouts choose the divider's width through their root tag: a row tagged "full_divider" gets a
 * divider across the whole list, every other row (tagged "padding_divider" or untagged) one inset by
 * [insetStart] and [insetEnd].
 *
 * @param insetStart inset in pixels at the start side
 * @param insetEnd inset in pixels at the end side
 */
class DividerItemDecoration(
    context: Context,
    private val insetStart: Int,
    private val insetEnd: Int
) : RecyclerView.ItemDecoration() {

    private val divider: Drawable
    private val dividerHeight: Int

    init {
        val attributes = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
        val themeDivider = attributes.getDrawable(0)
        attributes.recycle()
        // Themes without a list divider get a one pixel translucent line.
        divider = themeDivider ?: ColorDrawable(0x1F000000)
        dividerHeight = if (divider.intrinsicHeight > 0) divider.intrinsicHeight else 1
    }

    private fun hasDivider(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean {
        val position = parent.getChildAdapterPosition(view)
        return position != RecyclerView.NO_POSITION && position < state.itemCount - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (hasDivider(view, parent, state)) {
            outRect.bottom = dividerHeight
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val isRtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (!hasDivider(child, parent, state)) continue
            val isFullWidth = child.tag == FULL_DIVIDER
            val start = if (isFullWidth) 0 else insetStart
            val end = if (isFullWidth) 0 else insetEnd
            val left = parent.paddingLeft + if (isRtl) end else start
            val right = parent.width - parent.paddingRight - if (isRtl) start else end
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin +
                    Math.round(child.translationY)
            divider.setBounds(left, top, right, top + dividerHeight)
            divider.draw(canvas)
        }
    }

    companion object {
        /**
         * Root tag of rows whose divider spans the whole list.
         */
        const val FULL_DIVIDER = "full_divider"
    }
}
