/*
 * Pulls the user's XMPP message archive into the local message database as a WorkManager job.
 * createWork first checks the connection, then queries the archive from its newest page backward,
 * and maps the outcome to success, retry or failure. Archived stanzas that convert to message
 * items get a timestamp, a date and their archive id; the rest are read as delivery or displayed
 * markers and folded into a status map. Items are then grouped by conversation, sorted, given date
 * header items, patched with those statuses and inserted. isStopped is checked before each emit
 * and between pages, so a stopped worker pages no further.
 */
package com.lanrevex.lanrevex.xmpp.worker

import android.content.Context
import android.os.Looper
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.account.UserManager
import com.lanrevex.lanrevex.common.extension.convertXMPPTime
import com.lanrevex.lanrevex.common.extension.getEnglishDate
import com.lanrevex.lanrevex.common.utils.CommonUtils
import com.lanrevex.lanrevex.ui.base.worker.IWorkerFactory
import com.lanrevex.lanrevex.xmpp.XmppConnectionManager
import com.lanrevex.lanrevex.xmpp.dbhelper.MessageDBHelper
import com.lanrevex.lanrevex.xmpp.extension.message.ReadReceiptExtension
import com.lanrevex.lanrevex.xmpp.helper.convertToMyMessageItem
import com.lanrevex.lanrevex.xmpp.helper.convertToOtherMessageItem
import com.lanrevex.lanrevex.xmpp.helper.createHeaderMessage
import com.lanrevex.lanrevex.xmpp.helper.jidToUserId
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
import timber.log.Timber

/**
 * Built through Factory, which passes in the archive manager, database helper, user manager and
 * connection manager.
 */
class AllMessagesSyncWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val mMamManager: MamManager,
    private val mMessageDBHelper: MessageDBHelper,
    private val mUserManager: UserManager,
    private val mXmppConnectionManager: XmppConnectionManager
) : RxWorker(appContext, workerParams) {

    /**
     * Emits true only when already connected. Otherwise it starts a connection without waiting for
     * it and emits false, which checkConversation turns into Result.retry().
     */
    private val checkConnection: Single<Boolean> =
        Single.create<Boolean> { singleEmitter ->
            Timber.v("checkConnection %s ", isMainThread())
            if (mXmppConnectionManager.isConnected()) {
                if (!isStopped) singleEmitter.onSuccess(true)
            } else {
                mXmppConnectionManager.connect()
                if (!isStopped) singleEmitter.onSuccess(false)
            }
        }.observeOn(Schedulers.io())

    /**
     * Runs only after checkConnection emitted true. It fetches the newest archive page and hands
     * it to storeMessage, which emits the final Boolean.
     */
    private val mamResult: Single<Boolean> =
        Single.create<Boolean> { singleEmitter ->
            Timber.v("mamResult %s ", isMainThread())
            val mamQueryArgs = MamManager.MamQueryArgs.builder()
                .queryLastPage()
                .setResultPageSize(ITEMS_PER_PAGE_SIZE)
            var mamQuery: MamManager.MamQuery? = null

            // A thrown query is handed to the connection manager and leaves mamQuery null, so the
            // error branch below runs.
            try {
                mamQuery = mMamManager.queryArchive(mamQueryArgs.build())
            } catch (e: Exception) {
                mXmppConnectionManager.handleException(e)
            }

            if (mamQuery != null) {
                storeMessage(mamQuery, singleEmitter)
            } else {
                // This error becomes Result.failure() through onErrorReturn, so WorkManager does
                // not retry it.
                if (!isStopped)
                    singleEmitter.onError(
                        Throwable("Message Sync Failed Because MamQuery is null")
                    )
            }

        }.observeOn(Schedulers.io())

    override fun createWork(): Single<Result> {
        Timber.v("createWork %s ", isMainThread())
        return checkConversation()
    }

    /**
     * true from both stages gives success. false from either the connection check or a failed page
     * gives retry. Any error signalled in the chain gives failure.
     */
    private fun checkConversation() =
        checkConnection
            .flatMap { isSuccess ->
                if (isSuccess) mamResult
                else Single.just(false)
            }
            .map { isSuccess ->
                if (isSuccess) Result.success()
                else Result.retry()
            }
            .onErrorReturn { Result.failure() }

    /**
     * Builds a map from the id of the referenced message to its new status. Stanzas are processed
     * in list order, so a later displayed marker overwrites an earlier status.
     */
    private fun extractCorrection(mainCorrectionList: List<Message>): Map<String, Status> {
        Timber.v("extractCorrection %s ",mainCorrectionList.size)
        val correctionMap = mutableMapOf<String, Status>()
        mainCorrectionList.forEach { message ->
            when {
                message.hasExtension("received", "urn:xmpp:receipts") -> {
                    val extension = message.getExtension<DeliveryReceipt>(
                        "received",
                        "urn:xmpp:receipts"
                    ) as DeliveryReceipt

                    // A delivery receipt never downgrades READ. For example, a displayed marker
                    // for id A followed by a receipt for A still leaves A as READ.
                    if (correctionMap.get(extension.id) != Status.READ) {
                        correctionMap.put(extension.id, Status.RECEIVED)
                    }
                }

                message.hasExtension("displayed", "urn:xmpp:chat-markers:0") -> {
                    val displayed = message.getExtension<ChatMarkersElements.DisplayedExtension>(
                        "displayed",
                        "urn:xmpp:chat-markers:0"
                    ) as ChatMarkersElements.DisplayedExtension

                    // With the read-status extension, the marker's status follows readStatus and
                    // may set RECEIVED over an earlier READ. Without it, the marker always means
                    // READ.
                    if (message.hasExtension("readReceipt", "message:readStatus")) {
                        val readReceipt = message.getExtension<ReadReceiptExtension>(
                            "readReceipt",
                            "message:readStatus"
                        ) as ReadReceiptExtension

                        if (readReceipt.readStatus) {
                            correctionMap.put(displayed.id, Status.READ)
                        } else {
                            correctionMap.put(displayed.id, Status.RECEIVED)
                        }

                    } else {
                        correctionMap.put(displayed.id, Status.READ)
                    }
                }
                else -> {
                    //Unknown message
                }
            }
        }
        return correctionMap
    }

    /**
     * Adds up the messages handed to extractMessage across all pages of this worker's run. It is
     * used only for logging.
     */
    private var totalExtractCount = 0

    /**
     * Returns the convertible messages as items, and the stanzas that convert to null as raw
     * corrections. Both keep their input order.
     */
    private fun extractMessage(
        messages: List<Message>,
        mamResultExtensions: List<MamElements.MamResultExtension>
    ): Pair<List<MessageItem>, List<Message>> {
       totalExtractCount += messages.size
        Timber.v("extractMessage %s ",messages.size)
        val mainMessageList = mutableListOf<MessageItem>()
        val corrections = mutableListOf<Message>()
        messages.forEachIndexed { index, message ->
            val messageItem: MessageItem? = if (mUserManager.getUserId() == message.from.jidToUserId()) {
                message.convertToMyMessageItem(mUserManager.getUserId() ?: "")
            } else {
                message.convertToOtherMessageItem(mUserManager.getUserId() ?: "")
            }

            if (messageItem != null) {
                // The timestamp is parsed from the part of mId before the first "-". For example,
                // "1600000000000-x" gives 1600000000000. If that part is not numeric, the current
                // time is used instead.
                messageItem.timestamp = try {
                    messageItem.mId.split("-")[0].toLong().convertXMPPTime()
                } catch (e: NumberFormatException) {
                    CommonUtils.getCurrentTime().convertXMPPTime()
                }

                messageItem.date = messageItem.timestamp.getEnglishDate()
                // Pairs each message with the result extension at the same index. This relies on
                // both lists being in the same order with the same length.
                messageItem.mamId = mamResultExtensions[index].id
                mainMessageList.add(messageItem)
            } else {
                corrections.add(message)
            }
        }

        return Pair(mainMessageList, corrections)
    }

    /**
     * Appends a header item for each date change, starting from the date of the stored last
     * header. mainList must not be empty, because first() would throw. For example, with a stored
     * header date D1 and item dates [D1, D2, D2, D3], headers are added for D2 and D3.
     */
    private fun generateHeader(mainList: MutableList<MessageItem>, headerItem: MessageItem?) {
        val finalList = mutableListOf<MessageItem>()
        var dateString = headerItem?.date
        // A null headerItem never equals the first date, so a conversation with no stored header
        // gets a header for its first item.
        if (dateString != mainList.first().date) {
            dateString = mainList.first().date
            val header = mainList.first().createHeaderMessage()
            finalList.add(header)
        }
        // The first item is compared again, but dateString already holds its date, so its header
        // is not added twice.
        mainList.forEach { itemMessage ->
            if (dateString != itemMessage.date) {
                dateString = itemMessage.date
                val header = itemMessage.createHeaderMessage()
                finalList.add(header)
            }
        }

        Timber.v("generateHeader %s ",finalList.size)
        // Headers go at the end of the list, not between the messages. The database insert
        // receives them together with the messages.
        mainList.addAll(finalList)
    }

    private fun isMainThread(): Boolean {
        val mainLooper = Looper.getMainLooper()
        val thread = Thread.currentThread()
        return mainLooper.thread === thread
    }

    /**
     * Items whose mId is not a key in the map keep their current status.
     */
    private fun messageCorrection(
        corrections: Map<String, Status>,
        list: List<MessageItem>
    ) {
        Timber.v("messageCorrection %s ",corrections.size)
        list.forEach { item ->
            val status = corrections[item.mId]
            status?.let {
                item.status = status
            }

        }
    }

    /**
     * The status corrections are collected from every page before any are applied. A receipt on
     * one page can therefore update a message from another page.
     */
    private fun storeMessage(
        mamQuery: MamManager.MamQuery,
        singleEmitter: SingleEmitter<Boolean>
    ) {
        val mamFinIq = mamQuery.page.mamFinIq
        val rsmSet = mamFinIq.rsmSet
        Timber.v("storeMessage %s ", rsmSet.count)
        val corrections = mutableListOf<Message>()
        val mainMessageList = mutableListOf<MessageItem>()

        val (homeMessages, correction) =
            extractMessage(mamQuery.messages, mamQuery.mamResultExtensions)
        mainMessageList.addAll(homeMessages)
        corrections.addAll(correction)

        // Earlier pages are pulled in pages of ITEMS_PER_PAGE_SIZE until the archive reports
        // completion or the work is stopped. A failed page is passed to handleException, and the
        // work is then retried later by WorkManager.
        while (!mamQuery.isComplete && !isStopped) {
            try {
                val (previousMessages, correction) =
                    extractMessage(mamQuery.pagePrevious(ITEMS_PER_PAGE_SIZE), mamQuery.mamResultExtensions)
                mainMessageList.addAll(previousMessages)
                corrections.addAll(correction)
            } catch (e: Exception) {
                mXmppConnectionManager.handleException(e)
                // Emitting false makes the whole work return retry. Messages already extracted
                // from earlier pages are not stored on this run.
                if (!isStopped) singleEmitter.onSuccess(false)
                return
            }
        }

        Timber.v("Total Extract Messages %s ", totalExtractCount)
        // When nothing converted into a message item, the corrections are discarded and nothing is
        // written.
        if (mainMessageList.isNotEmpty()) {
            val correction = extractCorrection(corrections)

            // groupBy yields only non-empty groups, which keeps generateHeader's first() call
            // valid.
            mainMessageList.groupBy { it.conversationId }.forEach { (conversationId, map) ->
                Timber.v("Conversation %s ",conversationId)
                Timber.v("Total Messages %s ",map.size)
                // The stored last header supplies the starting date, so no header is repeated for
                // a day that already has one in the database.
                val lastMessageHeader =
                    mMessageDBHelper.getLastMessageHeader(conversationId)

                val groupedList = map.toMutableList()
                if (groupedList.size > 1) {
                    // Sorted oldest first, so header dates follow ascending timestamps.
                    groupedList.sortBy { it.timestamp }
                }

                generateHeader(groupedList, lastMessageHeader)
                // Runs after the headers are appended, so the header items pass through the status
                // lookup as well.
                messageCorrection(correction, groupedList)
                mMessageDBHelper.insertAll(groupedList)
            }
        }

        if (!isStopped)
            singleEmitter.onSuccess(true)
    }

    /**
     * Setting the stopped state is left to the base class. The isStopped checks elsewhere read
     * that state to stop paging and emitting.
     */
    override fun onStopped() {
        super.onStopped()
        Timber.v("onStopped")
    }

    /**
     * Injected with Providers, and each dependency is obtained only when create builds a worker.
     */
    class Factory @Inject constructor(
        private val mMamManager: Provider<MamManager>,
        private val messageDBHelper: Provider<MessageDBHelper>,
        private val mUserManager: Provider<UserManager>,
        private val mXmppConnectionManager: Provider<XmppConnectionManager>
    ) : IWorkerFactory<AllMessagesSyncWorker> {

        override fun create(appContext: Context, params: WorkerParameters): AllMessagesSyncWorker {
            return AllMessagesSyncWorker(
                appContext,
                params,
                mMamManager.get(),
                messageDBHelper.get(),
                mUserManager.get(),
                mXmppConnectionManager.get()
            )
        }
    }

    companion object {

        /**
         * Schedules a single sync that waits for any network connection. Under the unique name
         * with REPLACE, an unfinished earlier sync is cancelled and replaced by this request.
         */
        fun doAllMessageSync() {

            val constraint = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val allMessageRequest =
                OneTimeWorkRequest.Builder(AllMessagesSyncWorker::class.java)
                    .setConstraints(constraint)
                    .build()

            WorkManager.getInstance(Lanrevex.Companion.applicationContext())
                .enqueueUniqueWork(
                    BACKUP_SYNC_NAME,
                    ExistingWorkPolicy.REPLACE,
                    allMessageRequest
                )
        }

        /**
         * The page size for both the first archive query and every earlier page request.
         */
        private const val ITEMS_PER_PAGE_SIZE = 50
        /**
         * The unique work name. It is what makes a repeat call to doAllMessageSync replace an
         * unfinished sync rather than run beside it.
         */
        const val BACKUP_SYNC_NAME = "AllMessageSync"
    }
}
