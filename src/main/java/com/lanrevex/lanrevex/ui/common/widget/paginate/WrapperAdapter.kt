package com.lanrevex.lanrevex.ui.common.widget.paginate

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter that shows [wrappedAdapter]'s rows followed, while [displayLoadingRow], by one loading
 * row with a spinner. Changes of the wrapped adapter are passed on as they are.
 */
class WrapperAdapter(val wrappedAdapter: RecyclerView.Adapter<*>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The wrapped adapter typed for passing on its own holders, which it created itself.
     */
    @Suppress("UNCHECKED_CAST")
    private val delegate = wrappedAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>

    var displayLoadingRow: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                // The loading row sits after the wrapped rows.
                if (value) notifyItemInserted(wrappedAdapter.itemCount) else notifyItemRemoved(wrappedAdapter.itemCount)
            }
        }

    private val forwardingObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = notifyDataSetChanged()

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) =
            notifyItemRangeChanged(positionStart, itemCount)

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) =
            notifyItemRangeChanged(positionStart, itemCount, payload)

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) =
            notifyItemRangeInserted(positionStart, itemCount)

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) =
            notifyItemRangeRemoved(positionStart, itemCount)

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            // RecyclerView reports moves one item at a time.
            notifyItemMoved(fromPosition, toPosition)
        }
    }

    init {
        setHasStableIds(wrappedAdapter.hasStableIds())
        wrappedAdapter.registerAdapterDataObserver(forwardingObserver)
    }

    /**
     * Stops passing on the wrapped adapter's changes; called when the wrapper is taken off its list.
     */
    fun release() {
        wrappedAdapter.unregisterAdapterDataObserver(forwardingObserver)
    }

    fun isLoadingRow(position: Int): Boolean = displayLoadingRow && position == wrappedAdapter.itemCount

    override fun getItemCount(): Int = wrappedAdapter.itemCount + if (displayLoadingRow) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (isLoadingRow(position)) VIEW_TYPE_LOADING else wrappedAdapter.getItemViewType(position)

    override fun getItemId(position: Int): Long =
        if (isLoadingRow(position)) RecyclerView.NO_ID else wrappedAdapter.getItemId(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_LOADING) {
            val row = FrameLayout(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
                addView(ProgressBar(parent.context), FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                ))
            }
            return LoadingViewHolder(row)
        }
        return delegate.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (!isLoadingRow(position)) {
            delegate.onBindViewHolder(holder, position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (!isLoadingRow(position)) {
            delegate.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder !is LoadingViewHolder) delegate.onViewRecycled(holder)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder !is LoadingViewHolder) delegate.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder !is LoadingViewHolder) delegate.onViewDetachedFromWindow(holder)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        wrappedAdapter.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        wrappedAdapter.onDetachedFromRecyclerView(recyclerView)
    }

    private class LoadingViewHolder(row: FrameLayout) : RecyclerView.ViewHolder(row)

    companion object {
        /**
         * View type of the loading row, kept clear of layout ids used as view types.
         */
        const val VIEW_TYPE_LOADING = Int.MAX_VALUE - 50
    }
}
