/*
 * List adapter for application rows, all using item_application, with every row's clicks sent to
 * one ItemClickListener. APPLICATION_COMPARATOR drives the diffing of each submitted list.
 */
package com.lanrevex.lanrevex.ui.main.applications

import android.view.View

import androidx.recyclerview.widget.DiffUtil

import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.data.model.Application
import com.lanrevex.lanrevex.ui.base.adapter.recycler.BaseListAdapter
import com.lanrevex.lanrevex.ui.base.adapter.recycler.BaseViewHolder

class ApplicationsAdapter(
    val callback: ItemClickListener,
) : BaseListAdapter<Application>(APPLICATION_COMPARATOR) {

    override fun onBindViewHolder(
        holder: BaseViewHolder<Application>,
        position: Int,
    ) {
        // After the base bind, scaleY is reset to 1 and v_deleted is hidden, so a reused view
        // never shows state left from an earlier row.
        super.onBindViewHolder(holder, position)

        holder.itemView.apply {
            scaleY = 1f
        }

        val vDeleted = holder.itemView.findViewById<View>(R.id.v_deleted)
        vDeleted?.visibility = View.INVISIBLE
    }

    override fun getViewType(position: Int): Int {
        return R.layout.item_application
    }

    /**
     * The same listener is returned for every position, so the base adapter gives every row one
     * shared handler.
     */
    override fun getClickListener(position: Int): Any {
        return callback
    }

    interface ItemClickListener {
        fun onClickAdd(view: View, application: Application)
        fun onClickDelete(view: View, application: Application)
        fun onClickItem(application: Application)
    }

    companion object {
        /**
         * A row counts as the same item when the ids match. It is rebound only when Application's
         * equals finds the old and new objects differ.
         */
        val APPLICATION_COMPARATOR = object : DiffUtil.ItemCallback<Application>() {
            override fun areItemsTheSame(
                oldItem: Application,
                newItem: Application,
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: Application,
                newItem: Application,
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
