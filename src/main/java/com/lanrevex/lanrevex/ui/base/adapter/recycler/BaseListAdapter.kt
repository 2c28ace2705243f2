package com.lanrevex.lanrevex.ui.base.adapter.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * List adapter whose rows are data-binding layouts. The view type of a row is its layout id, and
 * each row gets its item and the adapter's callback bound.
 */
abstract class BaseListAdapter<T>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, BaseViewHolder<T>>(diffCallback) {

    /**
     * @return id of the [LayoutRes] to display at position
     */
    @LayoutRes
    abstract fun getViewType(position: Int): Int

    /**
     * @return the object bound as the callback variable of the row at position
     */
    abstract fun getClickListener(position: Int): Any

    override fun getItemViewType(position: Int): Int = getViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        // The view type is the layout id returned by getViewType.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        )
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        holder.bind(getItem(position), getClickListener(position))
    }
}
