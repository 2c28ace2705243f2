/*
 * Chooses a layout for each chat message and binds it through ApplicationChatViewHolder in a
 * RecyclerView list of MessageItem values. getItemViewType returns a layout resource id, and
 * RecyclerView passes that id back as viewType to onCreateViewHolder, which inflates it directly
 * with data binding. The settings read once at construction go into every holder. The click
 * listener and observer are kept in fields and passed to each bind, so they should be set before
 * rows are bound. Submitted lists are copied, and ListAdapter diffs them with MESSAGE_COMPARATOR.
 */
package com.lanrevex.lanrevex.ui.main.support.report.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.utils.Constant
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.data.model.Settings
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener
import com.lanrevex.lanrevex.ui.main.support.MessageObserver
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import javax.inject.Inject

@ActivityScope
class ChatCommonAdapter @Inject constructor(sharedPreferenceHelper: SharedPreferenceHelper) :
    ListAdapter<MessageItem, ApplicationChatViewHolder>(MESSAGE_COMPARATOR) {
    private var itemActionListener: MessageClickListener? = null
    private var itemObserver: MessageObserver? = null
    /**
     * Read once when the adapter is created; the cast throws at construction if the stored value
     * is null or not a Settings.
     */
    private val settings: Settings = sharedPreferenceHelper.settings.get() as Settings


    fun addItemListener(itemActionListener: MessageClickListener) {
        this.itemActionListener = itemActionListener
    }

    fun addItemObserver(itemObserver: MessageObserver) {
        this.itemObserver = itemObserver
    }

    fun getItemAt(position: Int): MessageItem {
        return getItem(position)
    }

    /**
     * Returns a layout id, not a small type code, so onCreateViewHolder can inflate viewType
     * unchanged. Own messages (itMyMessage true) get the right-hand layouts and others get the
     * left-hand ones; for example, an incoming ATTACHMENT whose type is VIDEO yields
     * item_chat_video_left.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        if (item.itMyMessage) {
            when (item.messageType) {
                MessageItem.MessageType.TEXT -> return R.layout.item_chat_text_right
                MessageItem.MessageType.ATTACHMENT ->
                    return when (item.attachment!!.type) {
                        Constant.AttachmentCodes.IMAGE -> R.layout.item_chat_image_support_right
                        Constant.AttachmentCodes.VIDEO -> R.layout.item_chat_video_right
                        Constant.AttachmentCodes.DOCUMENT -> R.layout.item_chat_doc_support_right
                        else -> R.layout.item_chat_audio_right
                    }

                // Only own messages check createSeparateTransaction; incoming transactions always
                // use item_chat_transaction, and transactions must be non-null here.
                MessageItem.MessageType.TRANSACTIONS -> return if (item.transactions!!.createSeparateTransaction) R.layout.item_chat_transaction_support else R.layout.item_chat_transaction

                MessageItem.MessageType.INFO -> return R.layout.item_chat_blocked
                MessageItem.MessageType.HEADER -> return R.layout.item_chat_date
                MessageItem.MessageType.ADMIN -> return R.layout.item_chat_admin
                else -> {}
            }
        } else {
            when (item.messageType) {
                MessageItem.MessageType.TEXT -> return R.layout.item_chat_text_left
                MessageItem.MessageType.ATTACHMENT ->
                    when (item.attachment!!.type) {
                        Constant.AttachmentCodes.IMAGE -> {
                            return R.layout.item_chat_image_support_left
                        }
                        Constant.AttachmentCodes.VIDEO -> {
                            return R.layout.item_chat_video_left
                        }
                        Constant.AttachmentCodes.DOCUMENT -> {
                            return R.layout.item_chat_doc_support_left
                        }
                        else -> return R.layout.item_chat_audio_left
                    }

                MessageItem.MessageType.TRANSACTIONS -> return R.layout.item_chat_transaction
                MessageItem.MessageType.INFO -> return R.layout.item_chat_blocked

                MessageItem.MessageType.HEADER -> return R.layout.item_chat_date
                MessageItem.MessageType.ADMIN -> return R.layout.item_chat_admin
                else -> {}
            }
        }
        // Reached only for message types without a case above, and 0 is not a layout resource.
        return 0
    }

    /**
     * Submits a copy of the given list.
     *
     * @param list
     */
    override fun submitList(list: List<MessageItem>?) {
        // ListAdapter ignores a resubmitted list that is the same instance, so a fresh ArrayList
        // lets callers change and resubmit their own list and still get a diff; null clears the
        // list.
        super.submitList(list?.let { ArrayList(it) })
    }


    override fun onBindViewHolder(holder: ApplicationChatViewHolder, position: Int) {
        // The listener and observer are passed as they are and may still be null if no add call
        // was made.
        holder.bind(getItem(position), itemActionListener, itemObserver)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApplicationChatViewHolder {
        // viewType is the layout id from getItemViewType; the view is inflated without attaching
        // it, because RecyclerView attaches it itself.
        return ApplicationChatViewHolder(
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                viewType, parent, false
            ),
            settings
        )
    }

    companion object {
        val MESSAGE_COMPARATOR: DiffUtil.ItemCallback<MessageItem> =
            object : DiffUtil.ItemCallback<MessageItem>() {
                override fun areItemsTheSame(
                    oldItem: MessageItem,
                    newItem: MessageItem
                ): Boolean {
                    // Identity is mId alone, so a message whose fields change but keeps its mId is
                    // treated as a change in place.
                    return oldItem.mId == newItem.mId
                }

                override fun areContentsTheSame(
                    oldItem: MessageItem,
                    newItem: MessageItem
                ): Boolean {
                    // Any difference under MessageItem equality causes the row to be rebound.
                    return oldItem == newItem
                }
            }
    }
}
