/*
 * Pulls one conversation's messages from the XMPP message archive into the local database as a
 * background WorkManager job. doMessageSync enqueues the job with input data, and createWork
 * subscribes to a chain of Singles: workerRequest reads the input into fields, checkConnection
 * checks the link, and mamResult queries the archive and hands the pages to storeMessage. The
 * fields set by workerRequest are read later by mamResult, so the steps must run in this order,
 * which checkConversation enforces through flatMap. Archived chat messages become MessageItems
 * with date headers and are inserted. Receipts and markers found in the archive update the status
 * of stored messages.
 */
package com.lanrevex.lanrevex.xmpp.worker

import android.content.Context
import android.os.Looper
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.account.UserManager
import com.lanrevex.lanrevex.common.extension.convertXMPPTime
import com.lanrevex.lanrevex.common.extension.getEnglishDate
import com.lanrevex.lanrevex.common.utils.CommonUtils
import com.lanrevex.lanrevex.ui.base.worker.IWorkerFactory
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
import com.lanrevex.lanrevex.xmpp.model.MessageItem.Status
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Provider
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smackx.chat_markers.element.ChatMarkersElements
import org.jivesoftware.smackx.mam.MamManager
import org.jivesoftware.smackx.mam.element.MamElements
import org.jivesoftware.smackx.receipts.DeliveryReceipt
import org.jivesoftware.smackx.xdata.FormField
import timber.log.Timber

/**
 * Each Single below is created lazily and does its work only when checkConversation's chain
 * subscribes. observeOn(Schedulers.io()) moves only the downstream steps to the io scheduler.
 */
class MessageSyncWorker(
    appContext: Context, workerParams: WorkerParameters,
    private val mMamManager: MamManager,
    private val mMessageDBHelper: MessageDBHelper,
    private val mUserManager: UserManager,
    private val mXmppConnectionManager: XmppConnectionManager,
    private val mConversationDBHelper: ConversationDBHelper
) : RxWorker(appContext, workerParams) {
    /**
     * These are written by workerRequest from the input data. mamResult may overwrite
     * lastMessageMamId and lastMessageDate with values from the newest stored message.
     */
    private var syncWithoutId = false
    private var userId = ""
    private var conversationId = ""
    private var lastMessageMamId = ""
    private var lastMessageDate = 0L

    /**
     * Emits true only when both the user id and the conversation id are non-empty. Any other input
     * emits an error, which checkConversation turns into Result.failure().
     */
    private val workerRequest = Single.create<Boolean> { singleEmitter ->
        Timber.v("workerRequest %s ", isMainThread())
        userId = inputData.getString(USER_ID) ?: ""
        conversationId = inputData.getString(CONVERSATION_ID) ?: ""
        lastMessageMamId = inputData.getString(LAST_MAM_ID) ?: ""
        lastMessageDate = inputData.getLong(LAST_DATE, 0L)
        syncWithoutId = inputData.getBoolean(SYNC_WITHOUT_ID, false)
        if (userId.isNotEmpty() && conversationId.isNotEmpty()) {
            if (!isStopped)
                singleEmitter.onSuccess(true)
        } else {
            if (!isStopped)
                singleEmitter.onError(Throwable("Message Sync Failed"))
        }
    }.observeOn(Schedulers.io())


    /**
     * When offline, this starts connect() but does not wait for it. It emits false, so the run
     * ends with Result.retry() and WorkManager schedules the job again later.
     */
    private val checkConnection = Single.create<Boolean> { singleEmitter ->
        Timber.v("checkConnection %s ", isMainThread())
        if (mXmppConnectionManager.isConnected()) {
            if (!isStopped)
                singleEmitter.onSuccess(true)
        } else {
            mXmppConnectionManager.connect()
            if (!isStopped)
                singleEmitter.onSuccess(false)
        }
    }.observeOn(Schedulers.io())


    private val mamResult = Single.create<Boolean> { singleEmitter ->
        Timber.v("mamResult %s ", isMainThread())
        // The last header is read before anything new is inserted. generateHeader can then tell
        // whether the first new message starts a new date.
        val headerItem = mMessageDBHelper.getLastMessageHeader(conversationId)
        // With no mam id supplied and syncWithoutId false, the sync resumes from the newest stored
        // message. With syncWithoutId true and no id, this lookup is skipped and the query falls
        // through to queryLastPage.
        if (lastMessageMamId.isEmpty() && !syncWithoutId) {
            val lastMessage = mMessageDBHelper.getLastMessageDesc(conversationId)
            if (lastMessage != null) {
                Timber.v("Last message %s", lastMessage)
                lastMessageMamId = lastMessage.mamId
                lastMessageDate = lastMessage.timestamp
                // checkUpdateRead may send a displayed marker for this message while the sync is
                // still running.
                checkUpdateRead(lastMessage)
                Timber.v("Last mam id %s", lastMessageMamId)
                Timber.v("Last date %s", lastMessageDate)
            } else {
                Timber.v("Last message is not there ")
            }
        } else {
            Timber.v("Input Last mam id %s", lastMessageMamId)
            Timber.v("Input Last date %s", lastMessageDate)
        }
        // Each page holds up to ITEMS_PER_PAGE_SIZE (50) results. The extra form fields limit the
        // archive query to conversationId.
        val mamQueryArgsBuilder = MamManager.MamQueryArgs.builder()
            .setResultPageSize(ITEMS_PER_PAGE_SIZE)
            .withAdditionalFormFields(
                getMamFieldList(conversationId)
            )
        // A known id fetches only the results after it. With no id, the newest page is fetched,
        // and storeMessage is told to walk backwards through previous pages.
        if (lastMessageMamId.isNotEmpty()) {
            mamQueryArgsBuilder.afterUid(lastMessageMamId)
        } else {
            mamQueryArgsBuilder.queryLastPage()
        }
        // A failed query is passed to the connection manager and becomes null. The Single then
        // errors, and the job ends with Result.failure().
        val mamQuery = try {
            mMamManager.queryArchive(mamQueryArgsBuilder.build())
        } catch (e: Exception) {
            mXmppConnectionManager.handleException(e)
            null
        }
        if (mamQuery != null) {
            storeMessage(
                mamQuery,
                lastMessageMamId.isEmpty(),
                headerItem,
                singleEmitter
            )
        } else {
            if (!isStopped)
                singleEmitter.onError(Throwable("Message Sync Failed Because MamQuery is null"))
        }
    }.observeOn(Schedulers.io())


    /**
     * For each new item whose mId matches a stored row, copies the archive id onto that row and
     * saves all matched rows in one updateAll. For example, a stored row with mId "a" and no mam
     * id gets the id the archive returned for "a". Items that have no stored match are left alone.
     */
    private fun attachMamId(mainList: MutableList<MessageItem>) {
        Timber.v("attachMamId %s ", isMainThread())
        val mainMessageList = mMessageDBHelper.getMessagesByConversationList(conversationId)
        val newMessageList = mutableListOf<MessageItem>()
        mainList.forEach { messageItem ->
            val sourceMessageItem = mainMessageList.find { it.mId == messageItem.mId }
            if (sourceMessageItem != null) {
                sourceMessageItem.mamId = messageItem.mamId
                newMessageList.add(sourceMessageItem)
            }
        }
        if (newMessageList.isNotEmpty())
            mMessageDBHelper.updateAll(newMessageList)
    }

    /**
     * A false from checkConnection skips the archive query entirely. A true from mamResult maps to
     * success and a false from the connection step maps to retry. Any error anywhere in the chain
     * becomes failure rather than propagating.
     */
    private fun checkConversation(): Single<Result> {
        Timber.v("checkConversation")
        return workerRequest.flatMap { request ->

            checkConnection.flatMap {
                if (it) {
                    mamResult
                } else {
                    Single.just(false)
                }
            }
        }.map { response ->
            if (response) Result.success() else Result.retry()
        }.onErrorReturn {
            Result.failure()
        }
    }

    /**
     * Sends a displayed marker for the given message only when its conversation still counts at
     * least one unread message. A missing conversation sends nothing.
     */
    private fun checkUpdateRead(messageItem: MessageItem) {
        Timber.v("checkUpdateRead %s ", isMainThread())
        val conversation = mConversationDBHelper.getConversation(messageItem.conversationId)
        if (conversation != null && conversation.unread_messages > 0) {
            messageItem.sendMessageDisplayed(true)
        }
    }


    /**
     * Splits one page into chat items and correction candidates. messages[index] is paired with
     * mamResultExtensions[index], so both lists must share length and order.
     */
    private fun extractMessage(
        messages: MutableList<Message>,
        mamResultExtensions: List<MamElements.MamResultExtension>
    ): Pair<MutableList<MessageItem>, MutableList<Message>> {
        Timber.v("extractMessage %s ", isMainThread())
        val mainList = mutableListOf<MessageItem>()
        val mainCorrectionList = mutableListOf<Message>()
        messages.forEachIndexed { index, message ->
            if (mUserManager.getUserId() == message.from.jidToUserId()) { // my message
                // A message that yields no item is not a chat entry here. It is kept for
                // messageCorrection instead.
                val sentMessage = message.convertToMyMessageItem(mUserManager.getUserId() ?: "")
                if (sentMessage != null) {
                    val messageTime = try {
                        // The time is taken from the part of mId before the first "-". For
                        // example, "123-ab" yields 123, which is then passed through
                        // convertXMPPTime. An mId without a numeric prefix gets the current time
                        // instead.
                        sentMessage.mId.split("-")[0].toLong().convertXMPPTime()
                    } catch (nfe: NumberFormatException) {
                        CommonUtils.getCurrentTime().convertXMPPTime()
                    }
                    sentMessage.timestamp = messageTime
                    sentMessage.date = messageTime.getEnglishDate()
                    sentMessage.mamId = mamResultExtensions[index].id
                    mainList.add(sentMessage)
                } else {
                    mainCorrectionList.add(message)
                }
            } else { // other's message
                val receivedMessage =
                    message.convertToOtherMessageItem(
                        mUserManager.getUserId() ?: ""
                    )
                if (receivedMessage != null) {
                    val messageTime = try {
                        receivedMessage.mId.split("-")[0].toLong().convertXMPPTime()
                    } catch (nfe: NumberFormatException) {
                        CommonUtils.getCurrentTime().convertXMPPTime()
                    }
                    receivedMessage.timestamp = messageTime
                    receivedMessage.date = messageTime.getEnglishDate()
                    receivedMessage.mamId = mamResultExtensions[index].id
                    mainList.add(receivedMessage)
                } else {
                    mainCorrectionList.add(message)
                }
            }
        }
        return Pair(mainList, mainCorrectionList)
    }

    /**
     * Adds a header item whenever a message's date differs from the previous date. Example: if the
     * last stored header is Mon and the messages are dated Mon, Mon, Tue, then one header is
     * added, for Tue. The headers are appended after the messages rather than placed between them.
     * mainList must not be empty, which storeMessage checks before calling this.
     */
    private fun generateHeader(mainList: MutableList<MessageItem>, headerItem: MessageItem?) {
        Timber.v("generateHeader %s ", isMainThread())
        val tempMessageList = mutableListOf<MessageItem>()
        // get the last header
        var lastHeader = headerItem?.date
        //check header available or not for the first message
        if (lastHeader != mainList.first().date) {
            // Because lastHeader is set here, the loop below does not add a second header for the
            // first message.
            lastHeader = mainList.first().date
            tempMessageList.add(
                mainList.first().createHeaderMessage()
            )
        }
        mainList.forEach {
            if (lastHeader != it.date) {
                lastHeader = it.date
                tempMessageList.add(
                    it.createHeaderMessage()
                )
            }
        }
        mainList.addAll(tempMessageList)
    }


    /**
     * The hidden FORM_TYPE field carries both the standard MAM namespace and a second namespace.
     * The list_single field holds the conversation id used to filter results.
     */
    private fun getMamFieldList(conversationId: String): MutableList<FormField> {
        Timber.v("getMamFieldList %s ", isMainThread())
        val formsList = mutableListOf<FormField>()
        val formTypeField =
            FormField("FORM_TYPE")
        formTypeField.type = FormField.Type.hidden
        formTypeField.addValue("urn:xmpp:mam:1")
        formTypeField.addValue("http://lanrevex.com/conversations:0")
        formsList.add(formTypeField)

        val jidField =
            FormField("conversation")
        jidField.type = FormField.Type.list_single
        jidField.addValue(conversationId)
        formsList.add(jidField)

        return formsList
    }


    /**
     * This is used only in log lines to record which thread each step runs on.
     */
    private fun isMainThread(): Boolean {
        return Looper.getMainLooper().thread == Thread.currentThread()
    }

    // handle all the message extensions
    private fun messageCorrection(mainCorrectionList: MutableList<Message>) {
        // Builds a map from message id to its final status. A delivery receipt never downgrades an
        // id already marked READ. A displayed marker always overwrites, becoming READ, or RECEIVED
        // when its readReceipt extension carries readStatus false. Example: a receipt followed by
        // a marker for the same id gives READ, and a marker followed by a receipt also stays READ.
        // Messages with neither extension are ignored.
        Timber.v("messageCorrection %s ", isMainThread())
        val messageCorrectionItem = mutableMapOf<String, Status>()
        //group all message correction extensions status LinkedHashMap is used to maintain the order
        mainCorrectionList.forEach {
            when {
                it.hasExtension("received", "urn:xmpp:receipts") -> {
                    val deliveryReceipt =
                        it.getExtension("received", "urn:xmpp:receipts") as DeliveryReceipt
                    if (messageCorrectionItem[deliveryReceipt.id] != Status.READ)
                        messageCorrectionItem[deliveryReceipt.id] =
                            Status.RECEIVED
                }
                it.hasExtension("displayed", "urn:xmpp:chat-markers:0") -> {
                    val chatMarker =
                        it.getExtension("displayed", "urn:xmpp:chat-markers:0") as ChatMarkersElements.DisplayedExtension
                    if (it.hasExtension("readReceipt", "message:readStatus")) {
                        val readReceiptExtension =
                            it.getExtension("readReceipt", "message:readStatus") as ReadReceiptExtension
                        if (readReceiptExtension.readStatus) {
                            messageCorrectionItem[chatMarker.id] =
                                Status.READ
                        } else {
                            messageCorrectionItem[chatMarker.id] =
                                Status.RECEIVED
                        }
                    } else {
                        messageCorrectionItem[chatMarker.id] =
                            Status.READ
                    }
                }
            }
        }
        // Statuses are applied to the messages already stored for this conversation. Ids with no
        // stored message are dropped, and nothing is written unless at least one id matched.
        val mainMessageList = mMessageDBHelper.getMessagesByConversationList(conversationId)
        val newMessageToUpdate = mutableListOf<MessageItem>()

        messageCorrectionItem.forEach {
            val messageItem = mainMessageList.find { messageItem ->
                messageItem.mId == it.key
            }
            if (messageItem != null) {
                messageItem.status = it.value
                newMessageToUpdate.add(messageItem)
            }
        }
        if (newMessageToUpdate.isNotEmpty())
            mMessageDBHelper.updateAll(mainMessageList)
    }


    /**
     * The previous flag is true when the first query fetched the newest page. In that case the
     * extra pages are fetched backwards.
     */
    private fun storeMessage(
        mamQuery: MamManager.MamQuery,
        previous: Boolean,
        headerItem: MessageItem?,
        singleEmitter: SingleEmitter<Boolean>
    ) {
        Timber.v("storeMessage %s ", isMainThread())
        val otherCorrectionList = mutableListOf<Message>()
        val mainList = mutableListOf<MessageItem>()
        val mamResultExtensions = mamQuery.mamResultExtensions
        var result = extractMessage(mamQuery.messages, mamResultExtensions)
        mainList.addAll(result.first)
        otherCorrectionList.addAll(result.second)
        // Keeps paging until the archive reports the query complete. Page errors are passed to the
        // connection manager and end the sync with onError.
        while (!mamQuery.isComplete) {
            try {
                // a query started from the last page walks backwards
                val messages = if (previous) {
                    mamQuery.pagePrevious(ITEMS_PER_PAGE_SIZE)
                } else {
                    mamQuery.pageNext(ITEMS_PER_PAGE_SIZE)
                }
                // The query's result extensions are read again after each page, so they stay
                // index-aligned with the messages of that page.
                val mamResultExtensions = mamQuery.mamResultExtensions
                result = extractMessage(messages, mamResultExtensions)
                mainList.addAll(result.first)
                otherCorrectionList.addAll(result.second)
            } catch (e: Exception) {
                mXmppConnectionManager.handleException(e)
                if (!isStopped)
                    singleEmitter.onError(Throwable("Message Sync Failed While Paging"))
                return
            }
        }
        if (mainList.isNotEmpty()) {
            // Sorted oldest first before headers are generated, because generateHeader relies on
            // neighbouring dates.
            if (mainList.size > 1) { // sort the message using timestamp
                mainList.sortBy { it.timestamp }
            }
            generateHeader(mainList, headerItem) //generate the header
            // Mam ids are copied onto existing rows before the insert.
            attachMamId(mainList)
            mMessageDBHelper.insertAll(mainList) // save the data
        }
        // Corrections run after insertAll. This lets receipts and markers for messages inserted in
        // this same run find those messages.
        if (otherCorrectionList.isNotEmpty()) {
            messageCorrection(otherCorrectionList)
        }
        // After onStopped, isStopped suppresses the emission, so a stopped worker reports nothing
        // from this chain.
        if (!isStopped)
            singleEmitter.onSuccess(true)
    }

    /**
     * WorkManager subscribes to the returned Single, and that subscription starts the whole chain.
     */
    override fun createWork(): Single<Result> {
        Timber.v("createWork %s ", isMainThread())
        return checkConversation()
    }

    override fun onStopped() {
        super.onStopped()
        Timber.v("onStopped")
    }

    /**
     * Each dependency is taken from its Provider at the moment a worker is built, not when the
     * factory is created.
     */
    class Factory @Inject constructor(
        private val mMamManager: Provider<MamManager>,
        private val messageDBHelper: Provider<MessageDBHelper>,
        private val mUserManager: Provider<UserManager>,
        private val mXmppConnectionManager: Provider<XmppConnectionManager>,
        private val mConversationDBHelper: Provider<ConversationDBHelper>

    ) : IWorkerFactory<MessageSyncWorker> {
        override fun create(
            appContext: Context,
            params: WorkerParameters
        ): MessageSyncWorker {
            return MessageSyncWorker(
                appContext,
                params,
                mMamManager.get(),
                messageDBHelper.get(),
                mUserManager.get(),
                mXmppConnectionManager.get(),
                mConversationDBHelper.get()
            )
        }
    }

    /**
     * The keys are shared between doMessageSync, which writes the input data, and workerRequest,
     * which reads it.
     */
    companion object {
        const val USER_ID = "user_id"
        const val CONVERSATION_ID = "conversation_id"
        const val LAST_MAM_ID = "last_mam_id"
        const val LAST_DATE = "last_date"
        const val SYNC_WITHOUT_ID = "sync_without_id"
        /**
         * This size is used for the first archive query and for every later page.
         */
        private const val ITEMS_PER_PAGE_SIZE = 50

        /**
         * Returns false without scheduling anything while a bulk sync is running. Otherwise it
         * enqueues a network-constrained one-time job and returns true. Calling get() on the
         * WorkInfo future blocks the calling thread until WorkManager answers.
         */
        fun doMessageSync(
            userJid: String,
            conversationId: String,
            lastMamId: String = "",
            lastDate: Long = 0,
            syncWithoutId: Boolean = false
        ): Boolean {
            val currentSyncWork =
                WorkManager.getInstance(Lanrevex.applicationContext())
                    .getWorkInfosForUniqueWork("AllMessageSync")
            // Only the first WorkInfo of "AllMessageSync" is checked. Because the
            // non-short-circuit or is used, both the WorkManager state and the app flag are always
            // evaluated.
            if ((!currentSyncWork.get().isNullOrEmpty() && currentSyncWork.get()[0].state == WorkInfo.State.RUNNING) or (Lanrevex.applicationContext()
                    .isAllMessageSyncServiceRunning)
            ) {
                Timber.v("Backup sync is running")
                return false
            }
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            // workerRequest rejects empty userJid or conversationId at run time, not here.
            val data = Data.Builder()
                .putString(USER_ID, userJid)
                .putString(CONVERSATION_ID, conversationId)
                .putString(LAST_MAM_ID, lastMamId)
                .putLong(LAST_DATE, lastDate)
                .putBoolean(SYNC_WITHOUT_ID, syncWithoutId)
                .build()
            val syncWorkRequest =
                OneTimeWorkRequest.Builder(MessageSyncWorker::class.java)
                    .setConstraints(constraints)
                    .setInputData(data)
                    .build()
            // The unique name is the conversation id, and REPLACE cancels any existing job for
            // that conversation in favour of this one. Syncs for different conversations can
            // therefore run side by side.
            WorkManager.getInstance(Lanrevex.applicationContext()).enqueueUniqueWork(
                conversationId,
                ExistingWorkPolicy.REPLACE,
                syncWorkRequest
            )
            return true
        }
    }
}
