package com.lanrevex.lanrevex.ui.main.inbox.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.ui.base.adapter.recycler.BaseListAdapter
import com.lanrevex.lanrevex.xmpp.model.CombineModel

class InboxAdapter(val callback: InboxAdapterListener, private val isSearch: Boolean?) :
    BaseListAdapter<CombineModel>(INBOX_COMPARATOR) {

    override fun getViewType(position: Int): Int {
        val model = getItem(position) as CombineModel
        // Header rows share one layout; other rows use poster layouts only when isSearch is false,
        // so null behaves like a search and gets the tasker layouts.
        return (if (model.conversation.rowType == "header") {
            R.layout.item_inbox_header
        } else if (model.conversation.rowType == "message") {
            if (isSearch == false) {
                R.layout.item_inbox_poster_message
            } else {
                R.layout.item_inbox_tasker_message
            }
        } else {
            if (isSearch == false) {
                R.layout.item_inbox_poster
            } else {
                R.layout.item_inbox_tasker
            }
        })
    }

    /**
     * Every row gets the same listener regardless of position.
     */
    override fun getClickListener(position: Int): Any {
        return callback
    }

    companion object {
        val INBOX_COMPARATOR = object : DiffUtil.ItemCallback<CombineModel>() {
            // Rows are matched by conversation id, and only the conversation is compared for
            // content, so changes elsewhere in CombineModel do not rebind a row.
            override fun areItemsTheSame(oldItem: CombineModel, newItem: CombineModel): Boolean =
                oldItem.conversation.cId == newItem.conversation.cId

            override fun areContentsTheSame(oldItem: CombineModel, newItem: CombineModel): Boolean =
                oldItem.conversation == newItem.conversation
        }
    }

    interface InboxAdapterListener {
        /**
         * this method is triggered as click event for each item
         * @param v reference of View to obtain which row has got clicked
         * @param object reference of each row object
         */
        fun onItemClick(v: View, `object`: Any)

        /**
         * this method is triggered when long press event for each item is performed
         * @param v reference of View to obtain which row has got long pressed
         * @param object reference of each row object
         */
        fun onItemLongPress(v: View, `object`: Any): Boolean {
            return true
        }
    }
}
