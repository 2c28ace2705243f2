/*
 * RecyclerView list adapter that shows invite tasker results in either a compact or an expanded
 * row layout, with an optional selection mode. Both flags live in the adapter, and toggleView or
 * toggleSelectionMode rebinds every row. On each bind it sets the selection flag on the row's
 * binding before the base adapter binds the item. Every row gets the same InviteTaskersNavigator
 * as its click handler.
 */
package com.lanrevex.lanrevex.ui.main.invite.taskers

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.data.remote.response.InviteTaskerResponseList
import com.lanrevex.lanrevex.ui.base.adapter.recycler.BaseListAdapter
import com.lanrevex.lanrevex.ui.base.adapter.recycler.BaseViewHolder

class InviteTaskersAdapter(
        val callback: InviteTaskersNavigator
) : BaseListAdapter<InviteTaskerResponseList.Tasker>(TASKER_COMPARATOR) {

    private var selectionEnabled: Boolean = false
    private var isExpanded: Boolean = false

    companion object {
        /**
         * searchId decides whether two entries are the same row, and equals decides whether the
         * row must be redrawn, so a tasker that keeps its searchId but changes other fields is
         * rebound in place rather than removed and inserted.
         */
        val TASKER_COMPARATOR: DiffUtil.ItemCallback<InviteTaskerResponseList.Tasker> = object : DiffUtil.ItemCallback<InviteTaskerResponseList.Tasker>() {
            override fun areContentsTheSame(oldItem: InviteTaskerResponseList.Tasker, newItem: InviteTaskerResponseList.Tasker): Boolean =
                    oldItem == newItem

            override fun areItemsTheSame(oldItem: InviteTaskerResponseList.Tasker, newItem: InviteTaskerResponseList.Tasker): Boolean =
                    oldItem.searchId == newItem.searchId
        }
    }

    override fun getClickListener(position: Int): Any {
        return callback
    }

    /**
     * The layout id doubles as the view type, and it depends only on isExpanded, so all rows share
     * one layout at any moment.
     */
    override fun getViewType(position: Int): Int {
        return if (isExpanded) {
            R.layout.item_invite_tasker_expanded
        } else {
            R.layout.item_invite_tasker_compact
        }
    }

    /**
     * A full data-set change is needed because the flag is read in onBindViewHolder, so rows
     * already on screen would keep the old state without a rebind.
     */
    fun toggleSelectionMode(selectionModeEnabled: Boolean) {
        this.selectionEnabled = selectionModeEnabled
        notifyDataSetChanged()
    }

    fun toggleView(isExpanded: Boolean) {
        this.isExpanded = isExpanded
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<InviteTaskerResponseList.Tasker>, position: Int) {
        // binding variable id for the selection state
        holder.binding.setVariable(52, this.selectionEnabled)
        super.onBindViewHolder(holder, position)
        // These resets run on every bind, so a recycled row always starts at full height with the
        // invited and deleted markers hidden, whatever it showed before.
        holder.itemView.scaleY = 1f
        holder.itemView.findViewById<View>(R.id.tv_invited)?.visibility = View.INVISIBLE
        holder.itemView.findViewById<View>(R.id.v_deleted)?.visibility = View.INVISIBLE
    }
}
