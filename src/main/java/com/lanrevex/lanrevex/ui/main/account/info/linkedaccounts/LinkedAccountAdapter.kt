/*
 * Feeds SocialPlatform items into a recycler list that uses one row layout and hands the same
 * listener to every position. Rows are matched by id, and a matched row is rebound when the items
 * differ by equality.
 */
package com.lanrevex.lanrevex.ui.main.account.info.linkedaccounts

import android.widget.Switch
import androidx.recyclerview.widget.DiffUtil
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.data.model.SocialPlatform
import com.lanrevex.lanrevex.ui.base.adapter.recycler.BaseListAdapter

class LinkedAccountAdapter (
    val callback: LinkedAccountActionListener
) : BaseListAdapter<SocialPlatform>(SOCIAL_ACCOUNT_COMPARATOR) {

    /**
     * Every position gets the same layout, so the list has only one view type.
     */
    override fun getViewType(position: Int): Int = R.layout.item_linked_account

    /**
     * Returns the same callback whatever the position, so every row reports to one listener.
     */
    override fun getClickListener(position: Int): Any = callback

    interface LinkedAccountActionListener {
        fun onSwitchChange(item: SocialPlatform, switchView: Switch)
    }

    companion object {
        val SOCIAL_ACCOUNT_COMPARATOR: DiffUtil.ItemCallback<SocialPlatform> = object : DiffUtil.ItemCallback<SocialPlatform>() {
            override fun areItemsTheSame(oldItem: SocialPlatform, newItem: SocialPlatform): Boolean {
                // A matching id keeps the same row, so a change in linked state updates that row
                // in place.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: SocialPlatform, newItem: SocialPlatform): Boolean {
                // Uses equals, so any difference between the two items rebinds the row.
                return oldItem == newItem
            }
        }
    }
}
