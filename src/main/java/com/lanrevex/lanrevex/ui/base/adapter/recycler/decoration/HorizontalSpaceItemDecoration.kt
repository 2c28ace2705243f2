package com.lanrevex.lanrevex.ui.base.adapter.recycler.decoration

import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves a gap after every item of a horizontal list except the last; the gap is on the right,
 * or on the left when the list is laid out right to left.
 *
 * @param space the gap in pixels
 */
class HorizontalSpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            if (ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                outRect.left = space
            } else {
                outRect.right = space
            }
        }
    }
}
