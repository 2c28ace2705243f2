/*
 * Computes the spacing around each RecyclerView item, with different rules for horizontal lists,
 * vertical lists, grids and staggered grids. getItemOffsets reads the item's adapter position and
 * the state's item count, then passes them with the layout manager to setSpacingForDirection,
 * which writes the sides of outRect. A display mode of -1 is resolved from the first layout
 * manager seen and then stored. After that, the same instance keeps that mode even if it is later
 * used with a different layout manager.
 */
package com.lanrevex.lanrevex.ui.base.adapter.recycler.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Handle spacing for vertical, horizontal, grid and staggered grid recycler views.
 *
 * @param spacingTop the top spacing on decoration
 * @param spacingBottom the bottom spacing on decoration
 * @param spacingLeft the left spacing on decoration
 * @param spacingRight the right spacing on decoration
 * @param includeEdge add spacing between item and the edge
 * @param displayMode one of [HORIZONTAL], [VERTICAL], [GRID], [STAGGERED], or -1 to detect it from the layout manager
 * */
class SpacingItemDecoration(
    private val spacingTop: Int,
    private val spacingBottom: Int,
    private val spacingLeft: Int,
    private val spacingRight: Int,
    private var displayMode: Int = -1,
    private var includeEdge: Boolean = false
) : RecyclerView.ItemDecoration() {

    /**
     * Uses one spacing value for all four sides.
     */
    constructor(
        spacing: Int,
        displayMode: Int = -1,
        includeEdge: Boolean = false
    ) : this(spacing, spacing, spacing, spacing, displayMode, includeEdge)

    // Check current layout manager automatically
    private fun checkLayoutManager(layoutManager: RecyclerView.LayoutManager?): Int {
        // Grid is tested before the scroll direction, so a horizontally scrolling
        // GridLayoutManager still resolves to GRID. A layout manager is required here, because the
        // !! throws NullPointerException when it is null.
        return when {
            layoutManager is StaggeredGridLayoutManager -> STAGGERED
            layoutManager is GridLayoutManager -> GRID
            layoutManager!!.canScrollHorizontally() -> HORIZONTAL
            else -> VERTICAL
        }
    }

    private fun setSpacingForDirection(
        outRect: Rect,
        layoutManager: RecyclerView.LayoutManager?,
        pos: Int,
        itemCount: Int
    ) {
        // Auto checking if mode isn't setup; the detected mode is kept
        if (displayMode == -1) {
            displayMode = checkLayoutManager(layoutManager)
        }

        when (displayMode) {
            HORIZONTAL -> {
                outRect.left = spacingLeft
                // Only the last item gets right spacing, so each gap between neighbours is
                // spacingLeft and is not doubled.
                outRect.right = if (pos == itemCount - 1) spacingRight else 0
                outRect.top = spacingTop
                outRect.bottom = spacingBottom
            }
            VERTICAL -> {
                outRect.left = spacingLeft
                outRect.right = spacingRight
                outRect.top = spacingTop
                // The last item alone gets bottom spacing, so the gap between rows is spacingTop.
                outRect.bottom = if (pos == itemCount - 1) spacingBottom else 0
            }
            // If the layout manager is not a GridLayoutManager, outRect is left unchanged.
            GRID -> if (layoutManager is GridLayoutManager) {
                val cols = layoutManager.spanCount
                // This is the index of the last row. For example, itemCount 7 and cols 3 give rows
                // 2, so position 6 (6 / 3 = 2) gets bottom spacing and position 5 does not.
                val rows = (itemCount - 1) / cols
                if (includeEdge) {
                    outRect.left = spacingLeft
                    outRect.right = if (pos % cols == cols - 1) spacingRight else 0
                    outRect.top = spacingTop
                    outRect.bottom = if (pos / cols == rows) spacingBottom else 0
                } else {
                    // Without edges only inner gaps are added. With cols 3, position 2 is the last
                    // column, so its right is 0, and positions 0 to 2 get no top spacing.
                    outRect.left = 0
                    outRect.right = if (pos % cols == cols - 1) 0 else spacingRight
                    outRect.top = if (pos >= cols) spacingTop else 0
                    outRect.bottom = 0
                }
            }
            STAGGERED -> if (layoutManager is StaggeredGridLayoutManager) {
                val cols = layoutManager.spanCount
                val rows = (itemCount - 1) / cols
                if (includeEdge) {
                    outRect.left = spacingLeft
                    outRect.right = if (pos % cols == cols - 1) spacingRight else 0
                    outRect.top = spacingTop
                    outRect.bottom = if (pos / cols == rows) spacingBottom else 0
                } else {
                    outRect.left = 0
                    outRect.right = spacingRight
                    outRect.top = if (pos < cols) 0 else spacingTop
                    outRect.bottom = 0
                }
            }
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val vh = parent.getChildViewHolder(view)
        // The row and column arithmetic below assumes this position is a zero-based index into the
        // adapter.
        val pos = vh.adapterPosition
        val itemCount = state.itemCount
        setSpacingForDirection(outRect, parent.layoutManager, pos, itemCount)
    }

    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1
        const val GRID = 2
        const val STAGGERED = 3
    }
}
