package com.lanrevex.lanrevex.ui.base.adapter.recycler

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the data binding of one row of a [BaseListAdapter].
 */
class BaseViewHolder<T>(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Sets the row's item and callback variables and applies them at once, so a recycled row never
     * shows the previous item.
     */
    fun bind(item: T, callback: Any) {
        // Data binding variable id of the item
        binding.setVariable(25, item)
        // Data binding variable id of the callback
        binding.setVariable(4, callback)
        binding.executePendingBindings()
    }
}
