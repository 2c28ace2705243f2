/*
 * Adds margins around dashboard list items and pushes a footer row down to the bottom of the
 * RecyclerView when the rows do not fill it. For post or search adapters, the footer is the item
 * whose id is "0". Its top offset is the parent height minus the visible rows above it. A footer
 * not yet measured is first parked off screen while a redraw is queued.
 */
package com.lanrevex.lanrevex.ui.main.dashboard

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.lanrevex.lanrevex.common.extension.getPx
import com.lanrevex.lanrevex.data.model.Post
import com.lanrevex.lanrevex.data.model.Search
import com.lanrevex.lanrevex.ui.main.dashboard.post.PostListAdapter
import com.lanrevex.lanrevex.ui.main.dashboard.search.SearchAdapter

import kotlin.math.min

import timber.log.Timber

class DashBoardListItemDecoration : RecyclerView.ItemDecoration() {


    /**
     * Clamped at 0, so when the rows overflow the parent the footer simply follows them.
     */
    private fun calculateTopOffset(parent: RecyclerView, footerView: View, itemCount: Int): Int {
        val topOffset = parent.height - getVisibleChildsHeightWithFooter(parent, footerView, itemCount)
        Timber.d("calculateTopOffset $topOffset")
        return if (topOffset < 0) 0 else topOffset;
    }

    private fun getVisibleChildsHeightWithFooter(parent: RecyclerView, footerView: View, itemCount: Int): Int {
        // Example: 4 children for 4 items gives lastIndex 3, so rows 0 to 2 at 200 each add 600
        // plus three 10.getPx() gaps, then a 100-high footer and 5.getPx() are added.
        val lastIndex = min(parent.childCount, itemCount) - 1;
        var height = 0
        // Stopping before lastIndex leaves out the last laid-out child, whose height comes from
        // footerView instead.
        for (index in 0 until lastIndex) {
            val childView = parent.getChildAt(index);
            height += childView.height + 10.getPx();
        }
        val totalHeight = height + footerView.height + 5.getPx();
        Timber.d("getVisibleChildsHeightWithFooter $totalHeight")
        return totalHeight;
    }

    companion object{
        private const val OFF_SCREEN_OFFSET = 5000
    }
    /**
     * A footer of height 0 would get a wrong offset, so it is moved 5000 down for now, and the
     * posted refresh runs a new layout pass once it has been measured.
     */
    private fun hideFooterAndUpdate(outRect: Rect, footerView: View, parent: RecyclerView) {
        outRect.set(0, OFF_SCREEN_OFFSET, 0, 0)
        footerView.post {
            parent.adapter?.notifyDataSetChanged()
        }
        Timber.d("hideFooterAndUpdate")
    }

    private fun isFooter(
        parent: RecyclerView,
        view: View,
        itemCount: Int
    ): Boolean {
        // An adapter position of NO_POSITION makes the list lookup throw, and getItemOffsets
        // catches that and keeps the normal margins.
        val isFooter = when {
            parent.adapter is PostListAdapter -> {
                (parent.adapter as PostListAdapter).currentList[parent.getChildAdapterPosition(view)] as Post?
            }
            parent.adapter is SearchAdapter -> {
                (parent.adapter as SearchAdapter).currentList[parent.getChildAdapterPosition(view)] as Search?
            }
            else -> {
                null
            }
        }.let {
            if (it is Post) {
                it.postId =="0"
            } else if (it is Search) {
                it.searchId == "0"
            } else {
                false
            }
        }
        Timber.d("isFooter $isFooter")
        return isFooter;
    }


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // These margins apply to every row and are cleared below only for the footer.
        outRect.bottom = 10.getPx()
        outRect.left = 8.getPx()
        outRect.right = 8.getPx()

        try {
            val adapterItemCount = parent.adapter?.itemCount ?: 0;
            Timber.d("adapterItemCount $adapterItemCount")
            if (isFooter(parent, view, adapterItemCount)) {
                outRect.bottom = 0
                outRect.left = 0
                outRect.right = 0
                // Hiding happens only on a pass where the structure changed, so the posted refresh
                // does not hide the footer again once it has a height.
                if (view.height == 0 && state.didStructureChange()) {
                    hideFooterAndUpdate(outRect, view, parent)
                } else {
                    val topOffset = calculateTopOffset(parent, view, adapterItemCount);
                    outRect.set(0, topOffset, 0, 0);
                }
            }
        } catch (exception: Exception) {
            // Failures are ignored; the offsets set so far are kept
        }
    }
}
