/*
 * Downloads the user's message archive over XMPP MAM in a foreground service and stores it in the
 * local database, grouped by conversation. onStartCommand posts a notification and runs
 * checkConversation. That chain runs checkConnection, then mamResult, whose first page is handed
 * to storeMessage to page backward through the archive. Stanzas that convert to a MessageItem are
 * stored; the rest are read by extractCorrection as delivery or read markers and applied as status
 * overrides. Every emitter call is skipped once compositeDisposable is disposed, and the app-wide
 * isAllMessageSyncServiceRunning flag tracks whether the service is live.
 */
package com.lanrevex.lanrevex.xmpp.service

import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.os.Looper

import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.account.UserManager
import com.lanrevex.lanrevex.common.extension.convertXMPPTime
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.getEnglishDate
import com.lanrevex.lanrevex.common.utils.CommonUtils
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.notification.HzNotificationManager
import com.lanrevex.lanrevex.ui.base.service.RxDaggerService
import com.lanrevex.lanrevex.xmpp.XmppConnectionManager
import com.lanrevex.lanrevex.xmpp.dbhelper.MessageDBHelper
import com.lanrevex.lanrevex.xmpp.extension.message.ReadReceiptExtension
import com.lanrevex.lanrevex.xmpp.helper.convertToMyMessageItem
import com.lanrevex.lanrevex.xmpp.helper.convertToOtherMessageItem
import com.lanrevex.lanrevex.xmpp.helper.createHeaderMessage
import com.lanrevex.lanrevex.xmpp.helper.jidToUserId
import com.lanrevex.lanrevex.xmpp.model.MessageItem

import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smackx.chat_markers.element.ChatMarkersElements
import org.jivesoftware.smackx.mam.MamManager
import org.jivesoftware.smackx.mam.element.MamElements
import org.jivesoftware.smackx.receipts.DeliveryReceipt

import timber.log.Timber

class AllMessageSyncService : RxDaggerService() {
    @Inject
    lateinit var mSharedPreferenceHelper: SharedPreferenceHelper
    @Inject
    lateinit var mUserManager: UserManager
    @Inject
    lateinit var mMamManager: MamManager
    @Inject
    lateinit var mMessageDBHelper: MessageDBHelper
    @Inject
    lateinit var mXmppConnectionManager: XmppConnectionManager
    @Inject
    lateinit var hzNotificationManager: HzNotificationManager
    /**
     * Running total of stanzas passed to extractMessage across every page, used only by the log
     * line after paging ends.
     */
    private var totalExtractCount: Int = 0
    /**
     * Latest start id. It is used as the notification id and in stopSelf(startId), which Android
     * only honours when it matches the most recent start.
     */
    private var startId: Int = 0

    /**
     * Started-only service; binding is not supported.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.v("onStartCommand")
        // Stored before the notification is posted so that onDestroy cancels the same id and
        // checkConversation stops against this start.
        this.startId = startId
        Lanrevex.applicationContext().isAllMessageSyncServiceRunning = true
        val foregroundNotification = hzNotificationManager.getChatSyncNotification("Syncing Messages")
        // A service launched with startForegroundService on Android O and above must call
        // startForeground soon after starting. Below O the same notification is only posted, under
        // the same id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(startId, foregroundNotification)
        } else {
            hzNotificationManager.notify(foregroundNotification, startId)
        }
        executor.execute {
            checkConversation()
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.v("onDestroy")
        Lanrevex.applicationContext().isAllMessageSyncServiceRunning = false
        hzNotificationManager.cancelNotification(startId)
    }

    companion object {
        private const val ITEMS_PER_PAGE_SIZE: Int = 50
        
        /**
         * The flag is set before the start request, so a second call made before the service runs
         * is ignored rather than starting a parallel sync.
         */
        fun doAllMessageSync() {
            if (!Lanrevex.applicationContext().isAllMessageSyncServiceRunning) {
                Lanrevex.applicationContext().isAllMessageSyncServiceRunning = true
                val intent = Intent(Lanrevex.applicationContext(), AllMessageSyncService::class.java)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Lanrevex.applicationContext().startForegroundService(intent)
                } else {
                    Lanrevex.applicationContext().startService(intent)
                }
            }
        }

        /**
         * Clears the flag before stopping; onDestroy clears it again and removes the sync
         * notification.
         */
        fun stopService() {
            if (Lanrevex.applicationContext().isAllMessageSyncServiceRunning) {
                Lanrevex.applicationContext().isAllMessageSyncServiceRunning = false
                val intent = Intent(Lanrevex.applicationContext(), AllMessageSyncService::class.java)
                Lanrevex.applicationContext().stopService(intent)
            }
        }
    }

    /**
     * Emits true only when already connected. Otherwise it calls connect() and emits false
     * straight away without waiting, so checkConversation treats a missing connection as a failed
     * sync. Without subscribeOn, the block runs on the subscribing thread; observeOn only moves
     * delivery of the result to the io scheduler.
     */
    private val checkConnection = Single.create<Boolean> { singleEmitter ->
        Timber.v("checkConnection %s ", isMainThread())
        if (mXmppConnectionManager.isConnected()) {
            if (!compositeDisposable.isDisposed) {
                singleEmitter.onSuccess(true)
            }
        } else {
            mXmppConnectionManager.connect()
            if (!compositeDisposable.isDisposed) {
                singleEmitter.onSuccess(false)
            }
        }

    }.observeOn(Schedulers.io())

    /**
     * Requests the newest page of up to ITEMS_PER_PAGE_SIZE results. Because checkConnection
     * delivers on io, flatMap subscribes this block there. A thrown query is passed to
     * handleException and becomes onError; on success storeMessage emits the result itself.
     */
    private val mamResult = Single.create<Boolean> { singleEmitter ->
        Timber.v("mamResult %s ", isMainThread())
        val mMamResultList = MamManager.MamQueryArgs.builder()
        mMamResultList.queryLastPage()
                .setResultPageSize(ITEMS_PER_PAGE_SIZE)
        val mamQuery = try {
            mMamManager.queryArchive(mMamResultList.build())
        } catch (e: Exception) {
            mXmppConnectionManager.handleException(e)
            null
        }
        if (mamQuery != null) {
            storeMessage(mamQuery, singleEmitter)
        } else {
            if (!compositeDisposable.isDisposed) {
                singleEmitter.onError(Throwable("Message Sync Failed Because MamQuery is null"))
            }

        }
    }.observeOn(Schedulers.io())

    /**
     * Every outcome calls stopSelf(startId). Only a false result or an error resets the
     * allMessagesSync preference; a successful sync leaves it untouched. Errors are absorbed by
     * onErrorReturn, so the empty onSuccess handler receives every path.
     */
    private fun checkConversation() {
        Timber.v("checkConversation %s ", isMainThread())
        checkConnection.flatMap { result ->
            if (result) mamResult
            else Single.just(false)
        }.map { success ->
            if (success) {
                stopSelf(startId)
            } else {
                stopSelf(startId)
                mSharedPreferenceHelper.allMessagesSync.set(false)
            }
        }.onErrorReturn {
            stopSelf(startId)
            mSharedPreferenceHelper.allMessagesSync.set(false)
        }.subscribeBy(
                onSuccess = {

                }
        ).disposeWith(compositeDisposable)

    }

    /**
     * Maps referenced message ids to a status, applied in list order. A delivery receipt gives
     * RECEIVED, but never replaces READ, so [displayed a, receipt a] leaves "a" as READ. A
     * displayed marker always overwrites. It gives READ unless a readReceipt extension says false,
     * so [receipt a, displayed a with readStatus false] ends as RECEIVED. Stanzas with neither
     * extension are ignored.
     */
    private fun extractCorrection(mainCorrectionList: List<Message>): MutableMap<String, MessageItem.Status> {
        Timber.v("extractCorrection %s ", mainCorrectionList.size)
        val corrections: MutableMap<String, MessageItem.Status> = mutableMapOf()
        mainCorrectionList.forEach { stanza ->
            if (stanza.hasExtension(DeliveryReceipt.ELEMENT, DeliveryReceipt.NAMESPACE)) {
                val mDeliveryReceipt = stanza.getExtension(DeliveryReceipt.ELEMENT, DeliveryReceipt.NAMESPACE) as DeliveryReceipt
                if (corrections[mDeliveryReceipt.id] != MessageItem.Status.READ) {
                    corrections[mDeliveryReceipt.id] = MessageItem.Status.RECEIVED
                }
            } else if (stanza.hasExtension("displayed", ChatMarkersElements.NAMESPACE)) {
                val mDisplayedExtension = stanza.getExtension("displayed", ChatMarkersElements.NAMESPACE) as ChatMarkersElements.DisplayedExtension
                if (stanza.hasExtension("readReceipt", "message:readStatus")) {
                    val mReadReceiptExtension = stanza.getExtension("readReceipt", "message:readStatus") as ReadReceiptExtension
                    if (mReadReceiptExtension.readStatus) {
                        corrections[mDisplayedExtension.id] = MessageItem.Status.READ
                    } else {
                        corrections[mDisplayedExtension.id] = MessageItem.Status.RECEIVED
                    }
                } else {
                    corrections[mDisplayedExtension.id] = MessageItem.Status.READ
                }
            }

        }
        return corrections
    }

    /**
     * Splits one page into converted items and leftovers. The sender's user id picks the
     * converter: convertToMyMessageItem for the current user, convertToOtherMessageItem for
     * everyone else. A null conversion sends the raw stanza to the unmatched list, which
     * storeMessage later feeds to extractCorrection. mamResultExtensions is read at the same index
     * as messages, so the two lists must line up.
     */
    private fun extractMessage(messages: List<Message>, mamResultExtensions: List<MamElements.MamResultExtension>): Pair<List<MessageItem>, List<Message>> {
        totalExtractCount += messages.size
        Timber.v("extractMessage %s ", messages.size)
        val mInMessageList: MutableList<MessageItem> = mutableListOf()
        val unmatchedMessageList: MutableList<Message> = mutableListOf()
        messages.forEachIndexed { index, message ->
            if (mUserManager.getUserId() == message.from.jidToUserId()) {
                val myMessage: MessageItem? = message.convertToMyMessageItem(mUserManager.getUserId() ?: "")
                if (myMessage != null) {
                    val timeStamp = try {
                        // The timestamp comes from the part of mId before the first "-"; for
                        // "1234-x" this is 1234 passed to convertXMPPTime. A non-numeric prefix
                        // falls back to the current time.
                        myMessage.mId.split("-")[0].toLong().convertXMPPTime()
                    } catch (ex: NumberFormatException) {
                        CommonUtils.getCurrentTime().convertXMPPTime()
                    }
                    myMessage.timestamp = timeStamp
                    myMessage.date = timeStamp.getEnglishDate()
                    // Keeps the archive result id with the item, taken from the extension at the
                    // same position in the page.
                    myMessage.mamId = mamResultExtensions[index].id
                    mInMessageList.add(myMessage)
                } else {
                    unmatchedMessageList.add(message)
                }

            } else {
                val inMessage: MessageItem? = message.convertToOtherMessageItem(mUserManager.getUserId() ?: "")
                if (inMessage != null) {
                    val timeStamp = try {
                        inMessage.mId.split("-")[0].toLong().convertXMPPTime()
                    } catch (ex: NumberFormatException) {
                        CommonUtils.getCurrentTime().convertXMPPTime()
                    }
                    inMessage.timestamp = timeStamp
                    inMessage.date = timeStamp.getEnglishDate()
                    inMessage.mamId = mamResultExtensions[index].id
                    mInMessageList.add(inMessage)
                } else {
                    unmatchedMessageList.add(message)
                }

            }
        }
        return Pair(mInMessageList, unmatchedMessageList)
    }


    /**
     * Appends day-header items to mainList, which must be non-empty and sorted by timestamp. The
     * date of the conversation's last stored header is the starting point, so a header is added
     * only where the date changes. Example: stored header date D1 and item dates [D1, D1, D2, D3]
     * produce headers for D2 and D3 only. Headers are added at the end of the list, not between
     * items.
     */
    private fun generateHeader(mainList: MutableList<MessageItem>, headerItem: MessageItem?) {
        val mHeaderList: MutableList<MessageItem> = mutableListOf()
        var currentDate: String? = headerItem?.date
        if (currentDate != mainList.first().date) {
            currentDate = mainList.first().date
            mHeaderList.add(mainList.first().createHeaderMessage())
        }
        mainList.forEach {
            if (currentDate != it.date) {
                currentDate = it.date
                mHeaderList.add(it.createHeaderMessage())
            }
        }
        Timber.v("generateHeader %s ", isMainThread())
        mainList.addAll(mHeaderList)
    }


    /**
     * Compares the main looper's thread with the current one; used only in log output.
     */
    private fun isMainThread(): Boolean = Looper.getMainLooper().getThread() == Thread.currentThread()

    /**
     * Overwrites the status of any item whose mId has a correction; items without an entry keep
     * the status set by conversion.
     */
    private fun messageCorrection(corrections: MutableMap<String, MessageItem.Status>, list: MutableList<MessageItem>) {
        Timber.v("messageCorrection %s ", isMainThread())
        list.forEach {
            corrections[it.mId]?.let { state ->
                it.status = state
            }
        }
    }

    /**
     * Collects every page before writing anything. A failure on any page emits onError and
     * returns, so items from pages already fetched are not stored either. An archive with no
     * convertible messages still emits success.
     */
    private fun storeMessage(mamQuery: MamManager.MamQuery, singleEmitter: SingleEmitter<Boolean>) {
        val unmatchedMessageList: MutableList<Message> = mutableListOf()
        val allValidMessage: MutableList<MessageItem> = mutableListOf()
        Timber.v("storeMessage %s ", mamQuery.page.mamFinIq.rsmSet.count)
        mamQuery.apply {
            var extractResult = extractMessage(this.messages, this.mamResultExtensions)
            allValidMessage.addAll(extractResult.first)
            unmatchedMessageList.addAll(extractResult.second)
            // Pages backward from the last page until the archive reports completion or the
            // service is disposed. A failed page is passed to handleException and the sync is
            // reported as failed.
            while (!(this.isComplete || compositeDisposable.isDisposed)) {
                try {
                    this.pagePrevious(ITEMS_PER_PAGE_SIZE).apply {
                        extractResult = extractMessage(this, mamQuery.mamResultExtensions)
                        allValidMessage.addAll(extractResult.first)
                        unmatchedMessageList.addAll(extractResult.second)
                    }
                } catch (exception: Exception) {
                    mXmppConnectionManager.handleException(exception)
                    if (!compositeDisposable.isDisposed) {
                        singleEmitter.onError(exception)
                    }
                    return
                }
            }
        }
        Timber.v("Total Extract Messages %s ", totalExtractCount)
        // Corrections are only applied to messages fetched in this run. A run that yields only
        // receipts and markers writes nothing.
        if (allValidMessage.isNotEmpty() && !compositeDisposable.isDisposed) {
            val corrections = extractCorrection(unmatchedMessageList)
            //Grouping Conversation with ConversationId
            val conversation = allValidMessage.groupBy(MessageItem::conversationId)
            //Message Insert Into DB
            conversation.forEach { (key, list) ->
                Timber.v("Conversation %s ", key)
                Timber.v("Total Messages %s ", list.size)
                //Find the latest header message before inserting this whole list of messages
                val lastMessageHeader = mMessageDBHelper.getLastMessageHeader(key)
                val mainList: MutableList<MessageItem> = list.toMutableList()
                if (mainList.size > 1) {
                    //Sorting Ascending by timestamp to check necessary the header is needed or not
                    mainList.sortBy(MessageItem::timestamp)
                }
                // Each group from groupBy holds at least one item, which meets generateHeader's
                // non-empty precondition.
                generateHeader(mainList, lastMessageHeader)
                messageCorrection(corrections, mainList)
                // Headers and messages for a conversation are inserted together, after corrections
                // have been applied.
                mMessageDBHelper.insertAll(mainList)
            }
        }
        // Reached both when messages were stored and when nothing usable was found.
        if (!compositeDisposable.isDisposed) {
            singleEmitter.onSuccess(true)
        }
    }

}
