/*
 * Shows Location items in a list, where every row uses one layout (item_location unless another is
 * passed) and the same click listener, and LocationDiffCallback drives the list updates.
 */
package com.lanrevex.lanrevex.ui.main.placepicker.search.adapter

import androidx.recyclerview.widget.DiffUtil
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.data.model.Location
import com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener
import com.lanrevex.lanrevex.ui.base.adapter.recycler.BaseListAdapter

class LocationAdapter(
    val callback: ItemClickListener,
    val layout: Int = R.layout.item_location
) : BaseListAdapter<Location>(LocationDiffCallback()) {

    override fun getViewType(position: Int): Int = layout

    override fun getClickListener(position: Int): Any = callback

    /**
     * Rows match by id and compare by equals, so an item whose id stays the same but whose fields
     * differ is updated in place rather than removed and re-added.
     */
    class LocationDiffCallback : DiffUtil.ItemCallback<Location>() {
        override fun areItemsTheSame(oldItem: Location, newItem: Location): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Location, newItem: Location): Boolean {
            return oldItem == newItem
        }
    }
}
