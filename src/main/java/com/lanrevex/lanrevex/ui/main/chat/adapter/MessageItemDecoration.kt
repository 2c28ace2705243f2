/*
 * Sets the bottom spacing of each chat row by comparing its message with the one at the previous
 * adapter position, read through ChatAdapter.getItemAt. Breaks around calls, date headers and info
 * rows get 20, a change of sender gets 10, and rows from the same sender get 8, each passed
 * through getPx. Row 0 gets a bottom of getPx(0).
 */
package com.lanrevex.lanrevex.ui.main.chat.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanrevex.lanrevex.common.extension.getPx
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import com.lanrevex.lanrevex.xmpp.model.MessageItem.MessageType.CALL
import com.lanrevex.lanrevex.xmpp.model.MessageItem.MessageType.HEADER
import com.lanrevex.lanrevex.xmpp.model.MessageItem.MessageType.INFO

class MessageItemDecoration : RecyclerView.ItemDecoration() {

    private var chatAdapter: ChatAdapter? = null

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val childViewHolder = parent.getChildViewHolder(view)
        val position = childViewHolder.adapterPosition

        if (position == RecyclerView.NO_POSITION) {
            return
        }

        // The adapter is cached, so if the list later gets a different adapter, the last
        // ChatAdapter seen is still used. If no ChatAdapter was ever seen, every row except
        // position 0 keeps the zero offsets set by super.
        if (parent.adapter is ChatAdapter) {
            this.chatAdapter = parent.adapter as ChatAdapter
        }

        if (position == 0) {
            outRect.bottom = getPx(0)
        } else {
            val adapter = chatAdapter ?: return
            val currentMessageItem: MessageItem? = adapter.getItemAt(position)
            // Despite its name, this is the item at position - 1. For example, the user's own text
            // at 5 and another user's text at 4 differ in itMyMessage, so row 5 gets getPx(10).
            val nextMessageItem: MessageItem? = adapter.getItemAt(position - 1)

            // If either item is a placeholder, the zero offsets set by super are kept.
            if (currentMessageItem != null && nextMessageItem != null) {
                if (currentMessageItem.messageType == CALL) {
                    if (nextMessageItem.messageType != CALL) {
                        outRect.bottom = getPx(20)
                    } else {
                        outRect.bottom = getPx(8)
                    }
                } else {
                    if (currentMessageItem.messageType == HEADER) {
                        outRect.bottom = getPx(20)
                    } else if (currentMessageItem.messageType == INFO) {
                        outRect.bottom = getPx(20)
                    } else if (nextMessageItem.messageType == HEADER) {
                        outRect.bottom = getPx(20)
                    } else if (nextMessageItem.messageType == INFO) {
                        outRect.bottom = getPx(20)
                    } else if (nextMessageItem.messageType == CALL) {
                        outRect.bottom = getPx(20)
                    } else if (currentMessageItem.itMyMessage != nextMessageItem.itMyMessage) {
                        outRect.bottom = getPx(10)
                    } else {
                        outRect.bottom = getPx(8)
                    }
                }
            }
        }
    }

}
