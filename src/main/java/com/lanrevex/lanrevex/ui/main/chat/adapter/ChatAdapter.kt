/*
 * Turns a paged list of MessageItem values into chat rows for a RecyclerView. Each row's view type
 * is a layout resource id, picked from the message type, the attachment type and whether the
 * message is the user's own. onCreateViewHolder inflates that id directly and then maps it back to
 * a holder class. Holders get the theme when they are created, and the click listener and item
 * observer on every bind, so the setters should run before the list is submitted. DiffUtil matches
 * rows by mId and then checks whether their contents are equal.
 */
package com.lanrevex.lanrevex.ui.main.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.utils.Constant
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.main.chat.adapter.holder.AudioViewHolder
import com.lanrevex.lanrevex.ui.main.chat.adapter.holder.BaseChatViewHolder
import com.lanrevex.lanrevex.ui.main.chat.adapter.holder.DocumentViewHolder
import com.lanrevex.lanrevex.ui.main.chat.adapter.holder.ImageViewHolder
import com.lanrevex.lanrevex.ui.main.chat.adapter.holder.LocationViewHolder
import com.lanrevex.lanrevex.ui.main.chat.adapter.holder.TextViewHolder
import com.lanrevex.lanrevex.ui.main.chat.adapter.holder.VideoViewHolder
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import com.lanrevex.lanrevex.xmpp.model.MessageItem.MessageType.ATTACHMENT
import com.lanrevex.lanrevex.xmpp.model.MessageItem.MessageType.CALL
import com.lanrevex.lanrevex.xmpp.model.MessageItem.MessageType.HEADER
import com.lanrevex.lanrevex.xmpp.model.MessageItem.MessageType.INFO
import com.lanrevex.lanrevex.xmpp.model.MessageItem.MessageType.LOCATION
import javax.inject.Inject

@ActivityScope
class ChatAdapter @Inject constructor() : PagedListAdapter<MessageItem, BaseChatViewHolder>(MESSAGE_COMPARATOR) {

    private var itemActionListener: MessageClickListener? = null
    /**
     * Read only when a location holder is created, so holders made before setTheme keep the value
     * they were given.
     */
    private var theme: String = ""
    private var itemObserver: MessageItemObserver? = null

    /**
     * Returns a layout id that doubles as the view type. INFO, HEADER and CALL rows get one layout
     * whatever the sender, and the user's own messages otherwise take the right-hand layouts. A
     * null item, which is a paging placeholder, falls through every branch to item_chat_text_left.
     */
    private fun getItemView(position: Int): Int {
        val item = getItem(position)
        when (item?.messageType) {
            INFO -> return R.layout.item_chat_blocked
            HEADER -> return R.layout.item_chat_date
            CALL -> return R.layout.item_chat_call
            else -> {}
        }
        return if (item != null && item.itMyMessage) {
            when (item.messageType) {
                ATTACHMENT -> {
                    // Any attachment type other than image, video or document, including an
                    // unknown code, is shown with the audio layout.
                    when (item.attachment.type) {
                        Constant.AttachmentCodes.IMAGE -> R.layout.item_chat_image_right
                        Constant.AttachmentCodes.VIDEO -> R.layout.item_chat_video_right
                        Constant.AttachmentCodes.DOCUMENT -> R.layout.item_chat_doc_right
                        else -> R.layout.item_chat_audio_right
                    }
                }
                LOCATION -> R.layout.item_chat_location_right
                else -> R.layout.item_chat_text_right
            }
        } else {
            when (item?.messageType) {
                ATTACHMENT -> {
                    return when (item!!.attachment.type) {
                        Constant.AttachmentCodes.IMAGE -> R.layout.item_chat_image_left
                        Constant.AttachmentCodes.VIDEO -> R.layout.item_chat_video_left
                        Constant.AttachmentCodes.DOCUMENT -> R.layout.item_chat_doc_left
                        else -> R.layout.item_chat_audio_left
                    }
                }
                LOCATION -> return R.layout.item_chat_location_left
                else -> return R.layout.item_chat_text_left
            }
        }
    }

    fun addItemListener(itemActionListener: MessageClickListener) {
        this.itemActionListener = itemActionListener
    }

    fun addItemObserver(itemObserver: MessageItemObserver) {
        this.itemObserver = itemObserver
    }

    /**
     * Public access to the protected getItem, so MessageItemDecoration can compare neighbouring
     * rows; it returns null for a placeholder.
     */
    fun getItemAt(position: Int): MessageItem? {
        return getItem(position)
    }

    override fun getItemViewType(position: Int): Int {
        return getItemView(position)
    }

    /**
     * Maps a layout id back to its holder. The INFO, HEADER, CALL and text layouts all end in
     * TextViewHolder, so a layout added to getItemView without a case here also gets a
     * TextViewHolder.
     */
    private fun getChatViewHolder(viewType: Int, binding: ViewDataBinding): BaseChatViewHolder {
        return when (viewType) {
            R.layout.item_chat_video_right, R.layout.item_chat_video_left -> {
                VideoViewHolder(binding)
            }
            R.layout.item_chat_audio_right, R.layout.item_chat_audio_left -> {
                AudioViewHolder(binding)
            }
            R.layout.item_chat_image_right, R.layout.item_chat_image_left -> {
                ImageViewHolder(binding)
            }
            R.layout.item_chat_location_right, R.layout.item_chat_location_left -> {
                LocationViewHolder(binding, theme)
            }
            R.layout.item_chat_doc_right, R.layout.item_chat_doc_left -> {
                DocumentViewHolder(binding)
            }
            else -> TextViewHolder(binding)
        }
    }

    fun setTheme(theme: String) {
        this.theme = theme
    }

    override fun onBindViewHolder(holder: BaseChatViewHolder, position: Int) {
        // Placeholders are not bound, so a reused holder keeps the content it showed last until
        // the item loads.
        getItem(position)?.let {
            holder.bind(it, itemActionListener, itemObserver)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseChatViewHolder {
        val binding: ViewDataBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
        return getChatViewHolder(viewType, binding)
    }

    companion object {

        val MESSAGE_COMPARATOR: DiffUtil.ItemCallback<MessageItem> = object : DiffUtil.ItemCallback<MessageItem>() {

            override fun areItemsTheSame(oldItem: MessageItem, newItem: MessageItem): Boolean {
                // Rows count as the same message when mId matches; areContentsTheSame then uses
                // MessageItem equality to decide whether to rebind.
                return oldItem.mId == newItem.mId
            }

            override fun areContentsTheSame(oldItem: MessageItem, newItem: MessageItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
