/*
 * Pulls one conversation's message archive from the XMPP server through MAM paging and writes the
 * results into the local message database. Callers use doMessageSync, which refuses while a bulk
 * sync is running and otherwise starts the service with the sync parameters as intent extras. Each
 * start checks the connection, picks a starting point (the given MAM id, the MAM id of the newest
 * stored message, or the last archive page), and pages through the archive. Chat messages become
 * stored items with date headers, while receipt and marker messages only update the status of
 * stored messages. Each start stops itself by its own startId, and emitters stay silent once
 * compositeDisposable is disposed.
 */
package com.lanrevex.lanrevex.xmpp.service

import android.content.Intent
import android.os.IBinder
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.account.UserManager
import com.lanrevex.lanrevex.common.extension.convertXMPPTime
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.getEnglishDate
import com.lanrevex.lanrevex.common.utils.CommonUtils
import com.lanrevex.lanrevex.ui.base.service.RxDaggerService
import com.lanrevex.lanrevex.xmpp.XmppConnectionManager
import com.lanrevex.lanrevex.xmpp.dbhelper.ConversationDBHelper
import com.lanrevex.lanrevex.xmpp.dbhelper.MessageDBHelper
import com.lanrevex.lanrevex.xmpp.extension.message.ReadReceiptExtension
import com.lanrevex.lanrevex.xmpp.helper.convertToMyMessageItem
import com.lanrevex.lanrevex.xmpp.helper.convertToOtherMessageItem
import com.lanrevex.lanrevex.xmpp.helper.createHeaderMessage
import com.lanrevex.lanrevex.xmpp.helper.jidToUserId
import com.lanrevex.lanrevex.xmpp.helper.sendMessageDisplayed
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ExecutionException
import javax.inject.Inject
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smackx.chat_markers.element.ChatMarkersElements
import org.jivesoftware.smackx.mam.MamManager
import org.jivesoftware.smackx.mam.element.MamElements
import org.jivesoftware.smackx.receipts.DeliveryReceipt
import org.jivesoftware.smackx.xdata.FormField
import timber.log.Timber

class MessageSyncService : RxDaggerService() {

    companion object {

        /**
         * Both exceptions come from the blocking get() on the WorkManager future, which is called
         * up to twice here. Returns false only when a bulk sync is running; otherwise it returns
         * true, even when the app is in the background and no service is started.
         */
        @Throws(InterruptedException::class, ExecutionException::class)
        fun doMessageSync(userJid: String, conversationId: String, lastMamId:String = "", lastDate:Long = 0, syncWithoutId:Boolean = false): Boolean {
            val mWorkInfos = WorkManager.getInstance(Lanrevex.applicationContext()).getWorkInfosForUniqueWork("AllMessageSync")
            // Only the first WorkInfo of the unique work "AllMessageSync" is checked, and only
            // RUNNING counts as busy, so ENQUEUED or BLOCKED work does not block this sync.
            val mRunning = if (!mWorkInfos.get().isNullOrEmpty()) {
                val mWorkInfo = mWorkInfos.get()[0]
                mWorkInfo.state == WorkInfo.State.RUNNING
            } else {
                false
            }

            // Either source of a running bulk sync is enough to skip this conversation sync, so
            // the two syncs do not page the archive at the same time.
            if (mRunning or Lanrevex.applicationContext().isAllMessageSyncServiceRunning) {
                Timber.v("Backup sync is running")
                return false
            }

            // The service is only started from the foreground. Any exception from startService is
            // printed and swallowed, and true is still returned.
            if (!Lanrevex.applicationContext().isAppInBackground) {
                try {
                    val serviceIntent = Intent(Lanrevex.applicationContext(), MessageSyncService::class.java).apply {
                        putExtra("user_id", userJid)
                        putExtra("conversation_id", conversationId)
                        putExtra("last_mam_id", lastMamId)
                        putExtra("last_date", lastDate)
                        putExtra("sync_without_id", syncWithoutId)
                    }
                    Lanrevex.applicationContext().startService(serviceIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return true
        }

        /**
         * These keys must match the literal strings passed to putExtra in doMessageSync, because
         * onStartCommand reads the extras back by these constants.
         */
        const val USER_ID = "user_id"
        const val CONVERSATION_ID = "conversation_id"
        const val LAST_MAM_ID = "last_mam_id"
        const val LAST_DATE = "last_date"
        /**
         * Used both for the first archive query and for every later pagePrevious or pageNext call.
         */
        private const val ITEMS_PER_PAGE_SIZE = 50
        const val SYNC_WITHOUT_ID = "sync_without_id"
    }

    @Inject
    lateinit var mXmppConnectionManager: XmppConnectionManager

    @Inject
    lateinit var mUserManager: UserManager

    @Inject
    lateinit var mMamManager: MamManager

    @Inject
    lateinit var mMessageDBHelper: MessageDBHelper

    @Inject
    lateinit var mConversationDBHelper: ConversationDBHelper

    /**
     * Single.create is lazy, so this check runs again for every subscription, that is once per
     * start command. When not connected it starts a connection and emits false, so that start ends
     * without syncing instead of waiting for the connection.
     */
    private val checkConnection: Single<Boolean> = Single.create<Boolean> { singleEmitter ->
            Timber.v("checkConnection %s ", isMainThread())
            if (mXmppConnectionManager.isConnected()) {
                if (!compositeDisposable.isDisposed) {
                    singleEmitter.onSuccess(true)
                }
            } else {
                mXmppConnectionManager.connect()
                // If compositeDisposable is already disposed, nothing is emitted and the chain
                // never reaches stopSelf.
                if (!compositeDisposable.isDisposed) singleEmitter.onSuccess(false)
            }
        }.observeOn(Schedulers.io())

    /**
     * Built for one start command with the values it carries, so a later start does not change
     * them. Because it is subscribed inside flatMap after observeOn(io), this body runs on an io
     * thread.
     */
    private fun mamResult(conversationId: String, lastMamId: String, lastDate: Long, syncWithoutId: Boolean): Single<Boolean> = Single.create<Boolean> { singleEmitter ->
            Timber.v("mamResult %s ", isMainThread())
            // Copied into vars because, when no MAM id was passed, they are replaced with values
            // from the newest stored message.
            var lastMessageMamId = lastMamId
            var lastMessageDate = lastDate
            val lastMessageLocal = mMessageDBHelper.getLastMessageHeader(conversationId)
            // syncWithoutId forces the empty MAM id to stay empty, so the query starts from the
            // last archive page instead of from the stored message.
            if (lastMessageMamId.isEmpty() && !syncWithoutId) {
                val lastRemoteMessage = mMessageDBHelper.getLastMessageDesc(conversationId)
                if (lastRemoteMessage != null) {
                    Timber.v("Last message %s", lastRemoteMessage)
                    lastMessageMamId = lastRemoteMessage.mamId
                    lastMessageDate = lastRemoteMessage.timestamp
                    // Runs only on the database fallback path, not when the caller passed a MAM
                    // id.
                    checkUpdateRead(lastRemoteMessage)
                    Timber.v("Last mam id %s", lastMessageMamId)
                    Timber.v("Last date %s", lastMessageDate)
                } else {
                    Timber.v("Last message is not there ")
                }
            } else {
                Timber.v("Input Last mam id %s", lastMessageMamId)
                Timber.v("Input Last date %s", lastMessageDate)
            }

            // The extra form fields restrict the archive query to this conversation.
            val mamQueryArgsBuilder = MamManager.MamQueryArgs.builder()
                    .setResultPageSize(ITEMS_PER_PAGE_SIZE)
                    .withAdditionalFormFields(getMamFieldList(conversationId))

            // Example: a stored MAM id of "X" queries forward from "X", while an empty id takes
            // the last page and later pages backward, because storeMessage receives isEmpty() as
            // its previous flag.
            if (lastMessageMamId.isNotEmpty()) mamQueryArgsBuilder.afterUid(lastMessageMamId)
            else mamQueryArgsBuilder.queryLastPage()

            // A failed query is handed to the connection manager and leaves mamQuery null, which
            // becomes the error emitted below; checkConversation turns that error into stopSelf.
            var mamQuery: MamManager.MamQuery? = null
            try {
                mamQuery = mMamManager.queryArchive(mamQueryArgsBuilder.build())
            } catch (e: Exception) {
                mXmppConnectionManager.handleException(e)
            }

            if (mamQuery != null) {
                storeMessage(mamQuery, lastMessageMamId.isEmpty(), lastMessageLocal, singleEmitter, conversationId)
            } else {
                if (!compositeDisposable.isDisposed) singleEmitter.onError(Throwable("Message Sync Failed Because MamQuery is null"))
            }
        }.observeOn(Schedulers.io())

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Bundle.getLong and getBoolean return 0 and false for missing keys. The Elvis defaults only
     * apply when the intent or its extras are null.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.v("onStartCommand")
        val userId = intent?.extras?.getString(USER_ID) ?: String()
        val conversationId = intent?.extras?.getString(CONVERSATION_ID) ?: String()
        val lastMessageMamId = intent?.extras?.getString(LAST_MAM_ID) ?: String()
        val lastMessageDate = intent?.extras?.getLong(LAST_DATE) ?: 0
        val syncWithoutId = intent?.extras?.getBoolean(SYNC_WITHOUT_ID) ?: false

        // A start without a user id or a conversation id is stopped at once by its own startId, so
        // other pending starts are not cut short.
        if (userId.isNotEmpty() && conversationId.isNotEmpty()) checkConversation(startId, conversationId, lastMessageMamId, lastMessageDate, syncWithoutId) else stopSelf(startId)

        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.v("onDestroy")
    }


    /**
     * Each start builds its own chain with its own startId and parameters, so several starts can
     * sync in parallel, and each stops only itself when done.
     */
    private fun checkConversation(startId: Int, conversationId: String, lastMessageMamId: String, lastMessageDate: Long, syncWithoutId: Boolean) {
        Timber.v("checkConversation")
        // Every outcome, including a false connection check and any error, ends in stopSelf for
        // this start, which leaves the service running while a later start still syncs.
        val conversationSingle = checkConnection
                .flatMap { if (it) mamResult(conversationId, lastMessageMamId, lastMessageDate, syncWithoutId) else Single.just(false) }
                .map { stopSelf(startId) }
                .onErrorReturn { stopSelf(startId) }
        conversationSingle.subscribeBy(
                onSuccess = {
                }
        ).disposeWith(compositeDisposable)
    }

    /**
     * Sends a displayed marker for the newest stored message only when the stored conversation
     * reports more than zero unread messages. A conversation missing from the database is ignored.
     */
    private fun checkUpdateRead(messageItem: MessageItem) {
        Timber.v("checkUpdateRead %s ", isMainThread())
        val remoteConversation = mConversationDBHelper.getConversation(messageItem.conversationId)
        remoteConversation?.let {
            if (it.unread_messages > 0) {
                messageItem.sendMessageDisplayed(true)
            }
        }
    }

    /**
     * Splits one archive page into convertible chat messages and messages the converters reject
     * (returning null), which storeMessage later passes to messageCorrection. The sender decides
     * whether the message is converted as the user's own message or as another user's message.
     */
    private fun extractMessage(messages: List<Message>, mamResultExtensions: List<MamElements.MamResultExtension>):
            Pair<List<MessageItem>, List<Message>> {
        Timber.v("extractMessage %s ", isMainThread())
        val mListMessageItem = ArrayList<MessageItem>()
        val mListMessage = ArrayList<Message>()
        // The index links each message to its MAM result extension, so both lists must have the
        // same order and length.
        messages.forEachIndexed { index, message ->
            if (mUserManager.getUserId() == message.from.jidToUserId()) { // Sent Message
                val messageItem = message.convertToMyMessageItem(mUserManager.getUserId() ?: String())
                if (messageItem != null) {
                    // The timestamp comes from the part of mId before the first "-": for example,
                    // "1600000000000-abc" parses "1600000000000". An id with no number there,
                    // including an empty id, throws NumberFormatException and falls back to the
                    // current time.
                    val timestamp = try {
                        messageItem.mId.split("-")[0].toLong().convertXMPPTime()
                    } catch (ex: NumberFormatException) {
                        CommonUtils.getCurrentTime().convertXMPPTime()
                    }
                    messageItem.timestamp = timestamp
                    messageItem.date = messageItem.timestamp.getEnglishDate()
                    messageItem.mamId = mamResultExtensions[index].id
                    mListMessageItem.add(messageItem)
                } else {
                    // Rejected messages are kept whole so that their receipt or marker extensions
                    // can be read later.
                    mListMessage.add(message)
                }
            } else {
                val messageItem = message.convertToOtherMessageItem(mUserManager.getUserId() ?: String())
                if (messageItem != null) {
                    val timestamp = try {
                        messageItem.mId.split("-")[0].toLong().convertXMPPTime()
                    } catch (ex: NumberFormatException) {
                        CommonUtils.getCurrentTime().convertXMPPTime()
                    }
                    messageItem.timestamp = timestamp
                    messageItem.date = messageItem.timestamp.getEnglishDate()
                    messageItem.mamId = mamResultExtensions[index].id
                    mListMessageItem.add(messageItem)
                } else {
                    mListMessage.add(message)
                }
            }
        }
        return Pair(mListMessageItem, mListMessage)
    }

    /**
     * Expects mainList to be non-empty and sorted oldest first. Headers are appended at the end of
     * the list rather than placed between items. Example: headerItem date "B", items dated A, A, B
     * gives a header for A (different from "B"), then one for B.
     */
    private fun generateHeader(mainList: MutableList<MessageItem>, headerItem: MessageItem?) {
        Timber.v("generateHeader %s ", isMainThread())
        val mCorrespondingList = ArrayList<MessageItem>()
        var lastMsgDate: String? = headerItem?.date

        // If local message is not there in db then Remote First message date is the Header
        if (lastMsgDate != mainList.first().date) {

            // Add Remote First message because it is not attach any header in remoteList
            lastMsgDate = mainList.first().date
            mCorrespondingList.add(mainList.first().createHeaderMessage())
        }

        // Also visits the first item again, but its date already equals lastMsgDate, so no second
        // header is added for it.
        mainList.forEach { messageItem ->
            if (lastMsgDate != messageItem.date) {
                lastMsgDate = messageItem.date
                mCorrespondingList.add(messageItem.createHeaderMessage())
            }
        }
        mainList.addAll(mCorrespondingList)
    }

    /**
     * Copies the new MAM ids onto stored messages that share an mId, so messages already in the
     * database get their archive id. Items with no stored match, including the new headers, are
     * left to insertAll.
     */
    private fun attachMamId(mainList: List<MessageItem>, conversationId: String) {
        Timber.v("attachMamId %s ", isMainThread())
        val localList = mMessageDBHelper.getMessagesByConversationList(conversationId)
        val mCorrespondingList = ArrayList<MessageItem>()
        // This is a linear search of the stored list for each item, so the cost grows with page
        // count times conversation size.
        mainList.forEach { r ->
            localList.find { it.mId == r.mId }?.let { l ->
                l.mamId = r.mamId
                mCorrespondingList.add(l)
            }
        }
        if (mCorrespondingList.isNotEmpty()) mMessageDBHelper.updateAll(mCorrespondingList)
    }


    /**
     * previous is true when the query began at the last page, so paging continues backward.
     * Otherwise it continues forward from the starting MAM id.
     */
    private fun storeMessage(mamQuery: MamManager.MamQuery, previous: Boolean, headerItem: MessageItem?, singleEmitter: SingleEmitter<Boolean>, conversationId: String) {
        Timber.v("storeMessage %s ", isMainThread())
        val mListMessage = ArrayList<Message>()
        val mListMessageItem = ArrayList<MessageItem>()
        val messages = mamQuery.messages
        val mamResultExtensions = mamQuery.mamResultExtensions
        val result = extractMessage(messages, mamResultExtensions)
        mListMessageItem.addAll(result.first)
        mListMessage.addAll(result.second)

        // All pages are collected in memory before anything is written, so a failure on a later
        // page stores nothing from this run.
        while (!mamQuery.isComplete) {
            try {
                val newMessages: List<Message> = if (previous) mamQuery.pagePrevious(ITEMS_PER_PAGE_SIZE) else mamQuery.pageNext(ITEMS_PER_PAGE_SIZE)
                // Read after the page call because the query object now holds the extensions of
                // the newly fetched page.
                val newMamResultExtensions = mamQuery.mamResultExtensions
                val firstResult = extractMessage(newMessages, newMamResultExtensions)
                mListMessageItem.addAll(firstResult.first)
                mListMessage.addAll(firstResult.second)
            } catch (e: Exception) {
                mXmppConnectionManager.handleException(e)
                if (!compositeDisposable.isDisposed) singleEmitter.onError(e)
                return
            }
        }

        // Order of writes: headers are added, stored rows get their MAM ids, and then the whole
        // list, headers included, is inserted.
        if (mListMessageItem.isNotEmpty()) {
            if (mListMessageItem.size > 1) {
                // Oldest first, which generateHeader depends on when it emits one header per date
                // change.
                mListMessageItem.sortBy { it.timestamp }
            }
            generateHeader(mListMessageItem, headerItem)
            attachMamId(mListMessageItem, conversationId)
            mMessageDBHelper.insertAll(mListMessageItem)
        }

        // Status corrections run after the insert, so receipts that point at messages from this
        // same run can find them in the database.
        if (mListMessage.isNotEmpty()) {
            messageCorrection(mListMessage, conversationId)
        }

        if (!compositeDisposable.isDisposed) singleEmitter.onSuccess(true)

    }

    private fun messageCorrection(mainCorrectionList: List<Message>, conversationId: String) {
        Timber.v("messageCorrection %s ", isMainThread())
        // Keyed by the id of the referenced message, so several receipts for one message collapse
        // into a single final status.
        val mMessageStatusMap = LinkedHashMap<String, MessageItem.Status>()
        mainCorrectionList.forEach { message ->
            when {
                message.hasExtension("received", "urn:xmpp:receipts") -> {
                    val deliveryExtension: DeliveryReceipt = message.getExtension("received", "urn:xmpp:receipts") as DeliveryReceipt
                    // A delivery receipt never lowers a READ already recorded. For example, a
                    // displayed marker followed by a received receipt for id X leaves X as READ.
                    if (mMessageStatusMap[deliveryExtension.id] != MessageItem.Status.READ)
                        mMessageStatusMap[deliveryExtension.id] = MessageItem.Status.RECEIVED
                }
                // A displayed marker always overwrites the entry. With the custom read-status
                // extension its flag chooses READ or RECEIVED; without it the marker means READ.
                message.hasExtension("displayed", "urn:xmpp:chat-markers:0") -> {
                    val readExtension: ChatMarkersElements.DisplayedExtension = message.getExtension("displayed", "urn:xmpp:chat-markers:0") as ChatMarkersElements.DisplayedExtension
                    if (message.hasExtension("readReceipt", "message:readStatus")) {
                        val readReceiptExtension: ReadReceiptExtension = message.getExtension("readReceipt", "message:readStatus") as ReadReceiptExtension
                        if (readReceiptExtension.readStatus) {
                            mMessageStatusMap[readExtension.id] = MessageItem.Status.READ
                        } else {
                            mMessageStatusMap[readExtension.id] = MessageItem.Status.RECEIVED
                        }
                    } else {
                        mMessageStatusMap[readExtension.id] = MessageItem.Status.READ
                    }
                }
            }
        }

        // Statuses apply only to stored messages whose mId equals a receipt's referenced id.
        // Receipts for unknown messages are dropped.
        val localList = mMessageDBHelper.getMessagesByConversationList(conversationId)
        val mCorrespondingList = ArrayList<MessageItem>()
        mMessageStatusMap.entries.forEach { r ->
            localList.find { it.mId == r.key }?.let { l ->
                l.status = r.value
                mCorrespondingList.add(l)
            }
        }

        if (mCorrespondingList.isNotEmpty()) mMessageDBHelper.updateAll(localList)
    }

    /**
     * Builds the MAM data form: a hidden FORM_TYPE field carrying the MAM namespace and a
     * server-specific conversations value, plus a single-choice "conversation" field holding the
     * conversation id.
     */
    private fun getMamFieldList(conversationId: String): List<FormField> {
        Timber.v("getMamFieldList %s ", isMainThread())
        val list = ArrayList<FormField>()
        val field = FormField(FormField.FORM_TYPE)
        field.type = FormField.Type.hidden
        field.addValue(MamElements.NAMESPACE)
        field.addValue("http://lanrevex.com/conversations:0")
        list.add(field)
        val mOtherFieldChat = FormField("conversation")
        mOtherFieldChat.type = FormField.Type.list_single
        mOtherFieldChat.addValue(conversationId)
        list.add(mOtherFieldChat)
        return list
    }

    /**
     * Compares the main looper's thread with the current one. Here it only feeds the log lines
     * showing which thread each step runs on.
     */
    private fun isMainThread(): Boolean {
        return Looper.getMainLooper().thread == Thread.currentThread()
    }

}
