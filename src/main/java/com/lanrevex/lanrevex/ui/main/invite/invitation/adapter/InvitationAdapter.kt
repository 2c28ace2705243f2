/*
 * Supplies invitation rows to the shared list adapter base: every position uses the
 * item_invitation layout and the same listener. The comparator keeps a row matched to its
 * invitation by id and rebinds it only when equals reports changed contents.
 */
package com.lanrevex.lanrevex.ui.main.invite.invitation.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.data.model.Invitation
import com.lanrevex.lanrevex.ui.base.adapter.recycler.BaseListAdapter

class InvitationAdapter(val callback: InvitationAdapterListener) :
        BaseListAdapter<Invitation>(INVITATION_COMPARATOR) {

    /**
     * One listener serves all rows, so the row's own data reaches it through the data argument of
     * onItemClick and onItemLongPress.
     */
    override fun getClickListener(position: Int): Any {
        return callback
    }

    override fun getViewType(position: Int): Int {
        return R.layout.item_invitation
    }

    interface InvitationAdapterListener {
        fun onItemLongPress(item: View, data: Any): Boolean
        fun onItemClick(item: View, data: Any)
    }

    companion object {
        val INVITATION_COMPARATOR: DiffUtil.ItemCallback<Invitation> = object : DiffUtil.ItemCallback<Invitation>() {
            override fun areItemsTheSame(oldItem: Invitation, newItem: Invitation): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Invitation, newItem: Invitation): Boolean = oldItem == newItem
        }
    }
}
