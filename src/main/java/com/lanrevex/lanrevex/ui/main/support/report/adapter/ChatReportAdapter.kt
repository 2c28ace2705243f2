/*
 * Supplies BaseListAdapter with a layout id for each report message and the same ItemClickListener
 * for every position. Lists are diffed with ChatReportDifference, which compares whole items.
 */
package com.lanrevex.lanrevex.ui.main.support.report.adapter

import androidx.recyclerview.widget.DiffUtil
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.utils.Constant
import com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener
import com.lanrevex.lanrevex.ui.base.adapter.recycler.BaseListAdapter
import com.lanrevex.lanrevex.xmpp.model.MessageItem

class ChatReportAdapter(private val itemClickListener: ItemClickListener) :
    BaseListAdapter<MessageItem>(ChatReportDifference()) {
    override fun getClickListener(position: Int): Any {
        return itemClickListener
    }

    override fun getViewType(position: Int): Int {
        val item = getItem(position)
        when (item.messageType) {
            // An ATTACHMENT message must have a non-null attachment. Image attachments share
            // item_chat_report with every non-attachment message, and any type besides image or
            // video gets the doc layout.
            MessageItem.MessageType.ATTACHMENT ->
                return when (item.attachment!!.type) {
                    Constant.AttachmentCodes.IMAGE -> R.layout.item_chat_report
                    Constant.AttachmentCodes.VIDEO -> R.layout.item_chat_report_video
                    else -> R.layout.item_chat_report_doc
                }
            else -> {
                return R.layout.item_chat_report
            }
        }
    }

    class ChatReportDifference : DiffUtil.ItemCallback<MessageItem>() {
        /**
         * Identity uses full equality, so an edited message looks to DiffUtil like a removal plus
         * an insertion, not a change.
         */
        override fun areItemsTheSame(oldItem: MessageItem, newItem: MessageItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: MessageItem, newItem: MessageItem): Boolean {
            return oldItem == newItem
        }
    }

}
