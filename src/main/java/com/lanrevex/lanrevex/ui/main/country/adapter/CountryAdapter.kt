/*
 * Lists Country rows with the item_country layout, gives every row the same click callback, and
 * lets BaseListAdapter diff list updates with COUNTRY_COMPARATOR.
 */
package com.lanrevex.lanrevex.ui.main.country.adapter

import androidx.recyclerview.widget.DiffUtil

import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.data.model.Country
import com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener
import com.lanrevex.lanrevex.ui.base.adapter.recycler.BaseListAdapter

class CountryAdapter(val callback: ItemClickListener) :
    BaseListAdapter<Country>(COUNTRY_COMPARATOR) {
    /**
     * The position is ignored, so every row shares this one listener.
     */
    override fun getClickListener(position: Int): Any {
        return callback
    }

    companion object {
        /**
         * Rows are matched by code alone, and full equality decides whether a matched row must be
         * rebound.
         */
        val COUNTRY_COMPARATOR = object : DiffUtil.ItemCallback<Country>() {
            override fun areItemsTheSame(
                oldItem: Country,
                newItem: Country
            ): Boolean = oldItem.code == newItem.code

            override fun areContentsTheSame(
                oldItem: Country,
                newItem: Country
            ): Boolean = oldItem == newItem
        }
    }
    override fun getViewType(position: Int) = R.layout.item_country
}
