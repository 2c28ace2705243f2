package com.lanrevex.lanrevex.ui.common.adapter

import androidx.recyclerview.widget.DiffUtil
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.data.model.Attachment
import com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener
import com.lanrevex.lanrevex.ui.base.adapter.recycler.BaseListAdapter

class AttachmentsAdapter(val callback: ItemClickListener) :
        BaseListAdapter<Attachment>(ATTACHMENT_COMPARATOR) {

    /**
     * Overridden to set the class type. This function overrides the function [BaseListAdapter.getViewType]
     * and uses the same layout for every position
     *
     * @param position
     * @return id of the [R.layout] to display at position
     */
    override fun getViewType(position: Int) = R.layout.item_attachment

    /**
     * Overridden to set the click listener for the items
     *
     * @param position
     * @return the [callback] passed to this adapter
     */
    override fun getClickListener(position: Int) = callback

    /**
     * Forces every row to rebind even when the comparator finds nothing changed, at the cost of
     * skipping item-level animations.
     */
    override fun submitList(list: MutableList<Attachment>?) {
        super.submitList(list)
        notifyDataSetChanged()
    }

    companion object {

        val ATTACHMENT_COMPARATOR = object : DiffUtil.ItemCallback<Attachment>() {
            // Two attachments are the same item when their ids match, even if other fields differ.
            override fun areItemsTheSame(
                    oldItem: Attachment, newItem: Attachment
            ) = oldItem.id == newItem.id

            /**
             * This method is called only if [areItemsTheSame] returns true for these items.
             *
             * @param oldItem The old item before the update.
             * @param newItem New item being presented.
             * @return True if the contents of the items are the same or false if they are
             * different.
             */
            override fun areContentsTheSame(
                    oldItem: Attachment, newItem: Attachment
            ) = oldItem == newItem
        }
    }
}
