package com.lanrevex.lanrevex.ui.common.widget.paginate

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Load-more for a RecyclerView: when the list is scrolled to within the trigger threshold of its
 * last item, [Callbacks.onLoadMore] is called, unless a page is loading or everything is loaded.
 * By default a loading row is shown after the items while more data can come.
 *
 * Usage: `Paginate.with(recyclerView, callbacks).setLoadingTriggerThreshold(2).build()`; the
 * list's adapter must be set first.
 */
class Paginate private constructor(
    private val recyclerView: RecyclerView,
    private val callbacks: Callbacks,
    private val loadingTriggerThreshold: Int,
    addLoadingListItem: Boolean,
    private val loadingListItemSpanLookup: LoadingListItemSpanLookup?
) {

    /**
     * Asked by [Paginate] whether to load, and told when to load the next page.
     */
    interface Callbacks {
        fun onLoadMore()

        fun isLoading(): Boolean

        fun hasLoadedAllItems(): Boolean
    }

    private var hasMoreDataToLoad = true
    private var checkScheduled = false
    private val observedAdapter: RecyclerView.Adapter<*>? = recyclerView.adapter
    private var wrapperAdapter: WrapperAdapter? = null
    private var wrappedSpanSizeLookup: GridLayoutManager.SpanSizeLookup? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            scheduleCheck()
        }
    }

    /**
     * A changed list may leave the end in sight, e.g. a first page shorter than the screen.
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = scheduleCheck()

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = scheduleCheck()

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = scheduleCheck()
    }

    /**
     * Runs the check after the current layout or scroll pass, since loading and the loading row
     * both change the adapter.
     */
    private val checkRunnable = Runnable {
        checkScheduled = false
        checkEndOffset()
    }

    init {
        val adapter = observedAdapter
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver)
            if (addLoadingListItem) {
                val wrapper = WrapperAdapter(adapter)
                wrapper.displayLoadingRow = shouldShowLoadingRow()
                wrapperAdapter = wrapper
                recyclerView.adapter = wrapper
                wrapLoadingRowSpan(wrapper)
            }
        }
        recyclerView.addOnScrollListener(scrollListener)
        scheduleCheck()
    }

    /**
     * False stops loading and hides the loading row, e.g. after a page failed to load; true allows
     * them again.
     */
    fun setHasMoreDataToLoad(hasMoreDataToLoad: Boolean) {
        this.hasMoreDataToLoad = hasMoreDataToLoad
        wrapperAdapter?.displayLoadingRow = shouldShowLoadingRow()
    }

    /**
     * Stops watching the list and puts back its own adapter and span lookup.
     */
    fun unbind() {
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.removeCallbacks(checkRunnable)
        checkScheduled = false
        observedAdapter?.unregisterAdapterDataObserver(dataObserver)
        wrapperAdapter?.let { wrapper ->
            wrapper.release()
            if (recyclerView.adapter === wrapper) {
                recyclerView.adapter = wrapper.wrappedAdapter
            }
        }
        wrapperAdapter = null
        wrappedSpanSizeLookup?.let { original ->
            (recyclerView.layoutManager as? GridLayoutManager)?.spanSizeLookup = original
        }
        wrappedSpanSizeLookup = null
    }

    private fun scheduleCheck() {
        if (!checkScheduled) {
            checkScheduled = true
            recyclerView.post(checkRunnable)
        }
    }

    private fun shouldShowLoadingRow(): Boolean = hasMoreDataToLoad && !callbacks.hasLoadedAllItems()

    private fun checkEndOffset() {
        wrapperAdapter?.displayLoadingRow = shouldShowLoadingRow()
        if (!hasMoreDataToLoad || callbacks.isLoading() || callbacks.hasLoadedAllItems()) return

        val itemCount = observedAdapter?.itemCount ?: recyclerView.layoutManager?.itemCount ?: 0
        val lastVisible = lastVisiblePosition()
        // A list scrolled to within the threshold of its last item loads more; an empty list waits
        // for its first page, which its view model requests itself.
        if (lastVisible != RecyclerView.NO_POSITION && lastVisible >= itemCount - 1 - loadingTriggerThreshold) {
            callbacks.onLoadMore()
        }
    }

    private fun lastVisiblePosition(): Int {
        return when (val layoutManager = recyclerView.layoutManager) {
            is LinearLayoutManager -> layoutManager.findLastVisibleItemPosition()
            is StaggeredGridLayoutManager -> layoutManager.findLastVisibleItemPositions(null).maxOrNull() ?: RecyclerView.NO_POSITION
            else -> RecyclerView.NO_POSITION
        }
    }

    /**
     * In a grid the loading row spans the columns [loadingListItemSpanLookup] gives, by default all
     * of them.
     */
    private fun wrapLoadingRowSpan(wrapper: WrapperAdapter) {
        val gridLayoutManager = recyclerView.layoutManager as? GridLayoutManager ?: return
        val original = gridLayoutManager.spanSizeLookup
        wrappedSpanSizeLookup = original
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (wrapper.isLoadingRow(position)) {
                    loadingListItemSpanLookup?.getSpanSize() ?: gridLayoutManager.spanCount
                } else {
                    original.getSpanSize(position)
                }
            }
        }
    }

    /**
     * Collects the options of a [Paginate]; [build] attaches it to the list.
     */
    class Builder internal constructor(
        private val recyclerView: RecyclerView,
        private val callbacks: Callbacks
    ) {
        private var loadingTriggerThreshold = DEFAULT_LOADING_TRIGGER_THRESHOLD
        private var addLoadingListItem = true
        private var loadingListItemSpanLookup: LoadingListItemSpanLookup? = null

        /**
         * How many items before the last one loading starts.
         */
        fun setLoadingTriggerThreshold(threshold: Int): Builder = apply {
            loadingTriggerThreshold = threshold
        }

        /**
         * Whether a loading row is shown after the items while more data can come.
         */
        fun addLoadingListItem(addLoadingListItem: Boolean): Builder = apply {
            this.addLoadingListItem = addLoadingListItem
        }

        fun setLoadingListItemSpanSizeLookup(lookup: LoadingListItemSpanLookup): Builder = apply {
            loadingListItemSpanLookup = lookup
        }

        fun build(): Paginate = Paginate(
            recyclerView,
            callbacks,
            loadingTriggerThreshold,
            addLoadingListItem,
            loadingListItemSpanLookup
        )
    }

    companion object {
        private const val DEFAULT_LOADING_TRIGGER_THRESHOLD = 5

        fun with(recyclerView: RecyclerView, callbacks: Callbacks): Builder = Builder(recyclerView, callbacks)
    }
}
