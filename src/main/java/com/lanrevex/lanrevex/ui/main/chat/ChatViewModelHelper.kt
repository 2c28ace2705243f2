/*
 * Turns chat input (typed text, a picked location, a voice recording, file paths or a camera
 * result) into message items carrying the conversation id, the sender id from the profile and the
 * given user id, then hands them to the message database helper to send. Single messages go
 * straight through on the caller's thread. Attachment batches pass through a one-thread executor
 * that gives each item a rising timestamp and an id and adds date header items where the date
 * changes. The class also builds the attachment and chat menu action lists, copies message text to
 * the clipboard, picks the banner text for closed or blocked chats while syncing the stored block
 * flag, and starts chat export.
 */
package com.lanrevex.lanrevex.ui.main.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.convertXMPPTime
import com.lanrevex.lanrevex.common.utils.CommonUtils
import com.lanrevex.lanrevex.data.model.Action
import com.lanrevex.lanrevex.data.model.Attachment
import com.lanrevex.lanrevex.data.model.Location
import com.lanrevex.lanrevex.data.model.Profile
import com.lanrevex.lanrevex.export.ExportHelper
import com.lanrevex.lanrevex.ui.common.extensions.createAttachment
import com.lanrevex.lanrevex.ui.common.extensions.createAudioAttachment
import com.lanrevex.lanrevex.xmpp.dbhelper.ConversationDBHelper
import com.lanrevex.lanrevex.xmpp.dbhelper.MessageDBHelper
import com.lanrevex.lanrevex.xmpp.helper.createAttachmentMessage
import com.lanrevex.lanrevex.xmpp.helper.createHeaderMessage
import com.lanrevex.lanrevex.xmpp.helper.createLocationMessage
import com.lanrevex.lanrevex.xmpp.helper.createTextMessage
import com.lanrevex.lanrevex.xmpp.model.CombineModel
import com.lanrevex.lanrevex.xmpp.model.Conversation
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import com.lanrevex.lanrevex.xmpp.model.UserVCard
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Every message built here takes its sender id from userDetails; when userDetails is null, each
 * message gets an empty sender id instead.
 */
class ChatViewModelHelper(private val mContext: Context,
                          private val mMessageDBHelper: MessageDBHelper,
                          private val mConversationDBHelper: ConversationDBHelper,
                          private val userDetails: Profile?) {

    // One thread that ends when idle, as the cached pool's threads did.
    private val executor = ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>())
        .apply { allowCoreThreadTimeOut(true) }

    // Time of the last item of the previous batch; the next batch starts after it.
    @Volatile
    private var lastBatchTime = 0L

    /***************************************************************************************************/

    /**
     * Add text message
     */

    fun addTextMessage(textMessage: String,
                       conversationId: String,
                       userId: String) {
        Timber.v("addTextMessage %s", textMessage)

        addMessage(textMessage.createTextMessage(
                conversationId,
                userDetails?.userId ?: "",
                userId))
    }

    /**
     * Add Location message
     */

    fun addLocationMessage(bundle: Bundle,
                           conversationId: String,
                           userId: String) {
        Timber.v("addLocationMessage %s", bundle)

        // MapActivity gives the picked Location back as JSON under "location".
        addMessage(Gson().fromJson(bundle.getString("location"), Location::class.java).createLocationMessage(
                conversationId,
                userDetails?.userId ?: "",
                userId))
    }

    /**
     * Add Voice message
     */

    fun addVoiceMessage(voiceStoragePath: String,
                        totalTime: Long,
                        conversationId: String,
                        userId: String) {
        Timber.v("addVoiceMessage %s", voiceStoragePath)

        // The recorded length goes into the audio attachment along with the file path, and the
        // attachment is then wrapped as a normal attachment message.
        val attachment = voiceStoragePath.createAudioAttachment(totalTime)
        addMessage(attachment.createAttachmentMessage(
                conversationId,
                userDetails?.userId ?: "",
                userId))
    }

    /**
     * Add Attachments
     */

    fun addAttachmentMessages(attachments: List<String>,
                              conversationId: String,
                              userId: String) {
        Timber.v("addAttachmentMessages %s", attachments.size)

        // Each path becomes its own attachment message, and the whole list then goes through the
        // batch path so ids, timestamps and headers are assigned together.
        val list = arrayListOf<MessageItem>()
        attachments.forEach {
            val attachment = it.createAttachment()
            list.add(attachment.createAttachmentMessage(conversationId,
                    userDetails?.userId ?: "", userId))
        }
        addAllAttachmentMessages(conversationId, list)
    }

    /**
     * Add Attachments through camera
     */

    fun addCameraAttachmentMessages(bundle: Bundle,
                                    conversationId: String,
                                    userId: String) {
        Timber.v("addCameraAttachmentMessages %s", bundle)

        // The camera result arrives as a JSON array of Attachment objects; the TypeToken keeps the
        // element type, which a plain class literal would lose to generic erasure.
        val attachments = Gson().fromJson<ArrayList<Attachment>>(bundle.getString("attachments"),
                object : TypeToken<ArrayList<Attachment>>() {
                }.type)

        val list = arrayListOf<MessageItem>()
        attachments.forEach {
            list.add(it.createAttachmentMessage(conversationId, userDetails?.userId ?: "", userId))
        }
        addAllAttachmentMessages(conversationId, list)
    }

    /**
     * Add Message
     */

    private fun addMessage(item: MessageItem) {
        Timber.v("addMessage %s", item)
        // Unlike a batch, a single message keeps the id and timestamp it was built with and gets
        // no date header check here.
        mMessageDBHelper.sendMessage(item)
    }

    /**
     * Add All Attachment Message
     */

    private fun addAllAttachmentMessages(conversationId: String,
                                         messageItems: MutableList<MessageItem>) {
        Timber.v("addAllAttachmentMessages %s", messageItems.size)
        // Runs off the caller's thread on a single thread, so batches run one after another and
        // each header check sees the previous batch. messageItems must not be empty,
        // because first() throws on an empty list.
        executor.execute {
            // A header is added only when the batch's first date differs from the last stored
            // header date, so a batch sent on the same date as earlier messages adds no header for
            // its first item.
            val headerMessage = mMessageDBHelper.getLastMessageHeader(conversationId)
            val headers = arrayListOf<MessageItem>()
            var lastMsgDate = headerMessage?.date
            // For example, with a stored header date of D1 and items dated D1, D1 and D2, the
            // check here adds nothing and the loop adds one header for the D2 item.
            val newMsgDate = messageItems.first().date

            if (lastMsgDate != newMsgDate) {
                lastMsgDate = newMsgDate
                headers.add(messageItems.first().createHeaderMessage())
            }

            // Starting from the later of now and the previous batch's end keeps ids rising across
            // quick batches: with now at 1000 and lastBatchTime at 1500, the items get 2000, 2500
            // and so on.
            var time = maxOf(CommonUtils.getCurrentTime().convertXMPPTime(), lastBatchTime)
            for (item in messageItems) {
                // The step of 500 is added before each item, so no two items in a batch share a
                // timestamp and none reuses the previous batch's last value.
                time += 500
                // Message id from the shifted timestamp and the third part of the conversation id
                val msgSendTimeStamp = try {
                    // When the conversation id has fewer than three dash-separated parts, the
                    // index 2 lookup throws and the id falls back to the time alone.
                    time.toString() + "-" + conversationId.split("-")[2]
                } catch (exception: Exception) {
                    time.toString()
                }
                item.mId = msgSendTimeStamp
                item.timestamp = time

                // lastMsgDate already holds the first item's date, so the first item never gets a
                // second header here.
                if (lastMsgDate != item.date) {
                    lastMsgDate = item.date
                    headers.add(item.createHeaderMessage())
                }
            }
            // This is written only on the executor thread, so the next batch reads the value left
            // by this one.
            lastBatchTime = time
            // Headers go at the end of the same list, and the messages and headers are all passed
            // to the helper in one call.
            messageItems.addAll(headers)
            mMessageDBHelper.sendMessage(messageItems)
        }
    }

    /***************************************************************************************************/

    /**
     * Copy selected message
     */

    fun copySelectedMessages(selectedMessages: List<MessageItem>) {
        Timber.v("copySelectedMessages %s", selectedMessages)

        // Texts are joined with newlines, so two selected messages "hi" and "ok" give "hi\nok" on
        // the clipboard.
        val clipDataMessage = selectedMessages.joinToString(separator = "\n") { it.text }

        val clipboard = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("chatapp", clipDataMessage)
        // If the clipboard service is unavailable, the cast yields null and nothing is copied.
        clipboard?.primaryClip = clip
    }

    /***************************************************************************************************/

    /**
     * Get Attachment item list sheet
     */

    fun getAttachmentSheet(): List<Action> {
        Timber.v("getAttachmentSheet")

        val attachmentList = arrayListOf<Action>()

        // Names and icons are parallel arrays read by the same index; an icon entry with no
        // resource gives 0 through getResourceId.
        val list = mContext.resources.getStringArray(R.array.attachment_item_name)
        val images = mContext.resources.obtainTypedArray(R.array.attachment_item_image)
        list.forEachIndexed { index, name ->
            attachmentList.add(Action(id = index,
                    title = name,
                    icon = images.getResourceId(index, 0)))
        }
        // The TypedArray has to be recycled once the icon ids are read, because it is a shared
        // resource that cannot be used again after this.
        images.recycle();
        // Only the first entry depends on a setting: it is disabled whenever the application's
        // cameraDisable flag is set.
        attachmentList[0].isEnabled = !Lanrevex.applicationContext().cameraDisable
        return attachmentList
    }

    /***************************************************************************************************/

    /**
     * Get Chat menu sheet
     */

    fun getChatMenuSheet(combineModel: CombineModel,
                         type: ChatType,
                         ratingEnable: Boolean): List<Action> {
        Timber.v("getChatMenuSheet %s", combineModel)

        val chatMenuList = arrayListOf<Action>()
        chatMenuList.add(Action(id = SAFETY_TIPS_ACTION,
                title = mContext.getString(R.string.H001697),
                icon = R.drawable.ic_safety_grey_24dp,
                isEnabled = true,
                isRed = false))
        // Users whose status is not 1 get only the safety tips and export entries.
        if (combineModel.user.userStatus == 1) {
            if (type == ChatType.TYPE_TASKER) {
                // Tasker chats show post details instead of a favourite toggle, and that entry is
                // disabled once the conversation is closed.
                chatMenuList.add(Action(id = POST_DETAIL_ACTION,
                        title = mContext.getString(R.string.H003678),
                        icon = R.drawable.ic_document_gray_20dp,
                        isEnabled = combineModel.conversation.state != Conversation.State.CLOSED,
                        isRed = false))
            } else if (!combineModel.user.blocked) {
                // The favourite entry shows the title and icon for the opposite of the current
                // state, and blocked users get no favourite entry at all.
                if (combineModel.user.favourite) {
                    chatMenuList.add(Action(id = FAVOURITE_ACTION,
                            title = mContext.getString(R.string.H000689),
                            icon = R.drawable.ic_unfav_star_24dp_grey,
                            isEnabled = true,
                            isRed = false))
                } else {
                    chatMenuList.add(Action(id = FAVOURITE_ACTION,
                            title = mContext.getString(R.string.H001073),
                            icon = R.drawable.ic_star_grey_20dp,
                            isEnabled = true,
                            isRed = false))
                }
            }
        }
        chatMenuList.add(Action(id = EXPORT_ACTION,
                title = mContext.getString(R.string.H002608),
                icon = R.drawable.ic_email_chat_black_24dp,
                isEnabled = mMessageDBHelper.checkExport(combineModel.conversation.cId) != 0,
                isRed = false))
        if (combineModel.user.userStatus == 1) {
            // The mute toggle appears only for open, unblocked, non-history chats, and its title
            // reflects the current muted flag.
            if (type != ChatType.TYPE_HISTORY && !combineModel.user.blocked
                    && combineModel.conversation.state != Conversation.State.CLOSED) {
                if (combineModel.conversation.muted) {
                    chatMenuList.add(Action(id = NOTIFICATION_ACTION,
                            title = mContext.getString(R.string.H000348),
                            icon = R.drawable.ic_notifications_on_gray_20dp))
                } else {
                    chatMenuList.add(Action(id = NOTIFICATION_ACTION,
                            title = mContext.getString(R.string.H003424),
                            icon = R.drawable.ic_notifications_off_gray_20dp))
                }
            }
            chatMenuList.add(Action(id = RATE_ACTION,
                    title = mContext.getString(R.string.H000104),
                    icon = R.drawable.ic_rate_chat,
                    isEnabled = ratingEnable,
                    isRed = false))
            // Block and report entries are flagged red, and the block entry switches its title and
            // icon by the user's current blocked flag.
            if (combineModel.user.blocked) {
                chatMenuList.add(Action(id = BLOCK_ACTION,
                        title = mContext.getString(R.string.H002892),
                        icon = R.drawable.ic_unblock_20dp_red,
                        isEnabled = true,
                        isRed = true))
            } else {
                chatMenuList.add(Action(id = BLOCK_ACTION,
                        title = mContext.getString(R.string.H003402),
                        icon = R.drawable.ic_block_red_20dp,
                        isEnabled = true,
                        isRed = true))
            }
            chatMenuList.add(Action(id = REPORT_ACTION,
                    title = mContext.getString(R.string.H002556),
                    icon = R.drawable.ic_flag_red_20dp,
                    isEnabled = true,
                    isRed = true))
        }
        // For example, a status 1, unblocked, unmuted tasker chat that is open yields seven
        // entries: safety tips, post detail, export, notification, rate, block and report.
        return chatMenuList
    }

    /***************************************************************************************************/

    /**
     * This function will return 3 kind of string
     * - hide action icon
     * - attached blocked text
     * - Blank
     */

    fun getHideBlockOrCloseString(type: ChatType,
                                  conversation: Conversation,
                                  userVCard: UserVCard): String {
        Timber.v("getHideBlockOrCloseString %s", conversation)

        // History chats always get the H001714 string, whatever the conversation or card state is.
        return if (type != ChatType.TYPE_HISTORY) {
            when {
                conversation.state == Conversation.State.CLOSED -> mContext.getString(R.string.H001714)
                // The stored conversation is set to blocked when the card reports a block it does
                // not yet have, and the blocked text includes the user's name.
                userVCard.blocked -> {
                    if (conversation.state != Conversation.State.BLOCKED)
                        mConversationDBHelper.updateBlock(conversation.cId, true)
                    mContext.getString(R.string.H001076, userVCard.name)
                }
                else -> {
                    // When the card is no longer blocked, a stored BLOCKED state is cleared so the
                    // database follows the card.
                    if (conversation.state == Conversation.State.BLOCKED) {
                        mConversationDBHelper.updateBlock(conversation.cId, false)
                    }
                    // A conversation with myBlockStatus set still gets the H001714 string; only
                    // otherwise is the result blank.
                    if (conversation.myBlockStatus) {
                        mContext.getString(R.string.H001714)
                    } else {
                        ""
                    }
                }
            }
        } else mContext.getString(R.string.H001714)
    }

    /***************************************************************************************************/

    /**
     * Export chat messages
     */

    fun exportChat(messageItems: List<MessageItem>?,
                   attacheMedia: Boolean,
                   localUser: String,
                   remoteUser: String,
                   onProgress: (() -> Unit)? = null,
                   onExportZip: ((String) -> Unit)? = null,
                   onExportTextFile: ((String) -> Unit)? = null) {
        Timber.v("exportChat %s", messageItems)

        // A null or empty list starts no export and calls none of the callbacks.
        messageItems?.let {
            if (it.isNotEmpty()) {
                // Progress is reported before the export helper is created, so the caller can
                // react before any file work begins.
                onProgress?.invoke()
                // The listener only forwards each resulting file path to the matching optional
                // callback and does nothing when that callback is null.
                ExportHelper(it, object : ExportHelper.ExportListener {
                    override fun onExportZip(zipFilePath: String) {
                        onExportZip?.invoke(zipFilePath)
                    }

                    override fun onExportTextFile(textFilePath: String) {
                        onExportTextFile?.invoke(textFilePath)
                    }
                }).createMessageExport(localUser, remoteUser, attacheMedia)
            }
        }
    }

    /**
     * These ids are set on the chat menu entries so a tapped entry can be matched back to its
     * action; they are distinct from the index-based ids of the attachment sheet entries.
     */
    companion object {
        const val SAFETY_TIPS_ACTION = 111
        const val POST_DETAIL_ACTION = 112
        const val FAVOURITE_ACTION = 113
        const val EXPORT_ACTION = 114
        const val NOTIFICATION_ACTION = 115
        const val RATE_ACTION = 116
        const val BLOCK_ACTION = 117
        const val REPORT_ACTION = 118
    }
}
