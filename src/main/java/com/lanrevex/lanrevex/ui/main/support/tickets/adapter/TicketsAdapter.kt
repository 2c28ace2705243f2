/*
 * Feeds Ticket items into a BaseListAdapter in which every row uses the item_tickets layout and
 * shares the one listener given to the constructor. Rows are matched across list updates by ticket
 * code, so two tickets with equal codes count as the same row.
 */
package com.lanrevex.lanrevex.ui.main.support.tickets.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.data.model.Ticket
import com.lanrevex.lanrevex.ui.base.adapter.recycler.BaseListAdapter

class TicketsAdapter(val callback: TicketAdapterListener):
    BaseListAdapter<Ticket>(TICKET_COMPARATOR) {

    interface TicketAdapterListener {

        fun onItemClick(v: View, `object`: Any)

        fun onItemLongPress(v: View, `object`: Any) : Boolean
    }

    override fun getClickListener(position: Int): Any {
        return callback
    }

    override fun getViewType(position: Int): Int {
        return R.layout.item_tickets
    }

    companion object {

        val TICKET_COMPARATOR: DiffUtil.ItemCallback<Ticket> = object : DiffUtil.ItemCallback<Ticket>() {
            override fun areItemsTheSame(oldItem: Ticket, newItem: Ticket): Boolean {
                return  oldItem.code == newItem.code
            }

            // DiffUtil checks this only for pairs already matched by code, and a false result
            // rebinds that row.
            override fun areContentsTheSame(oldItem: Ticket, newItem: Ticket): Boolean {
                return oldItem == newItem
            }
        }
    }

}
