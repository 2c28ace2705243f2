/*
 * Feeds AdminAlert items into a BaseListAdapter in which every row uses the item_admin_alerts
 * layout and gets the same listener. DiffUtil compares old and new lists with a comparator that
 * matches alerts by id and then checks them with equals.
 */
package com.lanrevex.lanrevex.ui.main.support.tickets.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.data.model.AdminAlert
import com.lanrevex.lanrevex.ui.base.adapter.recycler.BaseListAdapter

class AdminAdapter(val callback: AdminAdapter.AdminAdapterListener):
    BaseListAdapter<AdminAlert>(TICKET_COMPARATOR) {

    interface AdminAdapterListener {

        fun onItemClick(v: View, `object`: Any)

        fun onItemLongPress(v: View, `object`: Any) : Boolean
    }

    /**
     * Position is ignored, so every row gets the one callback passed to the constructor.
     */
    override fun getClickListener(position: Int): Any {
        return callback
    }

    override fun getViewType(position: Int): Int {
        return R.layout.item_admin_alerts
    }

    companion object {

        val TICKET_COMPARATOR: DiffUtil.ItemCallback<AdminAlert> = object : DiffUtil.ItemCallback<AdminAlert>() {
            override fun areItemsTheSame(oldItem: AdminAlert, newItem: AdminAlert): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: AdminAlert, newItem: AdminAlert): Boolean {
                return oldItem == newItem
            }
        }
    }

}
