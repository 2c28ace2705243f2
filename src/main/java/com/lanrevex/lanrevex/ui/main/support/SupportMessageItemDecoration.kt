/*
 * Sets the top gap above each chat row from its message type and the row before it. The first row
 * gets getPx of 0. A header or info row, or any row right after one, gets 20. A row whose
 * itMyMessage differs from the row before it gets 10. Other rows get 5. The chat adapter is taken
 * directly or from inside a WrapperAdapter and cached for later calls.
 */
package com.lanrevex.lanrevex.ui.main.support

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.lanrevex.lanrevex.common.extension.getPx
import com.lanrevex.lanrevex.ui.common.widget.paginate.WrapperAdapter
import com.lanrevex.lanrevex.ui.main.support.report.adapter.ChatCommonAdapter
import com.lanrevex.lanrevex.xmpp.model.MessageItem

class SupportMessageItemDecoration : RecyclerView.ItemDecoration() {

    /**
     * Holds the last chat adapter found. It is kept when a later adapter is neither type.
     */
    private var chatAdapter: ChatCommonAdapter? = null

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val adapterPosition = parent.getChildViewHolder(view).adapterPosition
        state.itemCount
        val adapter: RecyclerView.Adapter<*>? = parent.adapter
        if (adapter is ChatCommonAdapter) {
            chatAdapter = adapter
        } else if (adapter is WrapperAdapter) {
            val chatCommonAdapter = adapter.wrappedAdapter
            if (chatCommonAdapter is ChatCommonAdapter) {
                chatAdapter = chatCommonAdapter
            }
        }
        if (adapterPosition == 0) {
            outRect.top = 0.getPx()
        } else {
            // With no chat adapter cached, currentItem is null and the !! throws, which the catch
            // below absorbs.
            try {
                val currentItem = chatAdapter?.getItemAt(adapterPosition)
                val previousItem = chatAdapter?.getItemAt(adapterPosition - 1)
                // Checks run in order, so type rules win over the sender rule. For example, a
                // message right after a HEADER gets 20, not 10 or 5.
                if (currentItem!!.messageType == MessageItem.MessageType.HEADER) {
                    outRect.top = 20.getPx()
                } else if (currentItem.messageType == MessageItem.MessageType.INFO) {
                    outRect.top = 20.getPx()
                } else if (previousItem!!.messageType == MessageItem.MessageType.HEADER) {
                    outRect.top = 20.getPx()
                } else if (previousItem.messageType == MessageItem.MessageType.INFO){
                    outRect.top = 20.getPx()
                } else if (currentItem.itMyMessage != previousItem.itMyMessage) {
                    outRect.top = 10.getPx()
                } else {
                    outRect.top = 5.getPx()
                }

            } catch (ex: Exception) {
                // Offset stays unchanged when the items can't be read
            }
        }
    }
}
