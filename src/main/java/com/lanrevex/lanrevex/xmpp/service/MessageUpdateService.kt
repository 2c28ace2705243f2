/*
 * Records a message's attachment transfer state or read status in the database in response to
 * intents. Callers use the companion's doWork, which drops the request while the app is in the
 * background and otherwise starts the service with the MessageItem and a WorkType as extras.
 * onHandleIntent reads both extras back and runs exactly one handler on the pool. Each attachment
 * handler changes flags on the item's attachment, then writes the whole item through
 * MessageDBHelper, while readMessage passes only the conversation and message ids.
 */
package com.lanrevex.lanrevex.xmpp.service

import android.content.Intent
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.xmpp.dbhelper.MessageDBHelper
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import dagger.android.DaggerIntentService
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import timber.log.Timber

class MessageUpdateService : DaggerIntentService(MessageUpdateService::class.java.simpleName) {

    @Inject
    lateinit var mMessageDBHelper: MessageDBHelper
    
    /**
     * Ten threads are created, but onHandleIntent blocks on each submitted task, and IntentService
     * delivers intents one at a time, so tasks from this service run one after another.
     */
    private val executor: ExecutorService = Executors.newFixedThreadPool(10)

    /**
     * Resets upload progress and the compressed flag but, unlike failedUpload, leaves
     * uploadFailedCount unchanged.
     */
    internal fun failedCompress(messageItem: MessageItem) {
        Timber.v("failedCompress %s", messageItem)
        messageItem.attachment.apply {
            uploading = false
            uploadedSuccessfully = false
            uploadProgress = 0F
            isCompressed = false
        }
        mMessageDBHelper.updateMessageItemToDB(messageItem)
    }

    /**
     * Each call adds one to downloadFailedCount, so two failed downloads take it from 0 to 2,
     * while progress returns to 0.
     */
    internal fun failedDownload(messageItem: MessageItem) {
        Timber.v("failedDownload %s", messageItem)
        messageItem.attachment.apply {
            downloading = false
            downloadedSuccessfully = false
            downloadFailedCount++
            downloadProgress = 0F
        }
        mMessageDBHelper.updateMessageItemToDB(messageItem)
    }

    internal fun failedUpload(messageItem: MessageItem) {
        Timber.v("failedUpload %s", messageItem)
        messageItem.attachment.apply {
            uploading = false
            uploadedSuccessfully = false
            uploadFailedCount++
            uploadProgress = 0F
        }
        mMessageDBHelper.updateMessageItemToDB(messageItem)
    }

    /**
     * The attachment is neither read nor changed; only the two ids reach the database helper.
     */
    internal fun readMessage(messageItem: MessageItem) {
        Timber.v("readMessage %s", messageItem)
        mMessageDBHelper.updateMessageReadToDB(messageItem.conversationId, messageItem.mId)
    }

    /**
     * Only the downloading flag is set; progress and success flags keep whatever values the item
     * already carried.
     */
    internal fun startDownload(messageItem: MessageItem) {
        Timber.v("startDownload %s", messageItem)
        messageItem.attachment.downloading = true
        mMessageDBHelper.updateMessageItemToDB(messageItem)
    }

    internal fun startUpload(messageItem: MessageItem) {
        Timber.v("startUpload %s", messageItem)
        messageItem.attachment.uploading = true
        mMessageDBHelper.updateMessageItemToDB(messageItem)
    }

    /**
     * shutdown takes no new tasks but lets an already submitted task finish.
     */
    override fun onDestroy() {
        executor.shutdown()
        super.onDestroy()
    }

    /**
     * IntentService runs this on its own worker thread; the work is handed to the pool and this
     * waits for it to finish, so updates from separate intents complete in the order received.
     */
    override fun onHandleIntent(intent: Intent?) {
        Timber.v("onHandleIntent %s" , intent?.extras)
        intent?.let {
            val bundle = it.extras
            bundle?.let {
                // get() rethrows any exception from the task, so a missing extra, whose null cast
                // fails, surfaces on this worker thread.
                executor.submit(Runnable {
                    val messageItem = it.getSerializable(MESSAGE_ITEM) as MessageItem
                    // Every WorkType value has a branch, so each intent triggers exactly one
                    // handler.
                    when (it.getSerializable(WORK_TYPE) as WorkType) {
                        WorkType.STOP_DOWNLOAD -> failedDownload(messageItem)
                        WorkType.STOP_UPLOAD -> failedUpload(messageItem)
                        WorkType.STOP_COMPRESS -> failedCompress(messageItem)
                        WorkType.START_DOWNLOAD -> startDownload(messageItem)
                        WorkType.START_UPLOAD -> startUpload(messageItem)
                        WorkType.READ_MESSAGE -> readMessage(messageItem)
                    }
                }).get()
            }
        }
    }

    companion object {

        /**
         * Both keys are shared by doWork when writing the extras and onHandleIntent when reading
         * them.
         */
        private val MESSAGE_ITEM = "message_item"
        private val WORK_TYPE = "work_type"

        fun doWork(messageItem: MessageItem, workType: WorkType) {
            // Requests made while the app is in the background are silently lost and never reach
            // the database.
            if(Lanrevex.applicationContext().isAppInBackground) return
            try {
                val messageUpdateServiceIntent = Intent(Lanrevex.applicationContext(),
                        MessageUpdateService::class.java).apply {
                    putExtra(MESSAGE_ITEM, messageItem)
                    putExtra(WORK_TYPE, workType)
                }
                // Any exception from startService is caught and printed, so the caller gets no
                // signal that the update was not queued.
                Lanrevex.applicationContext().startService(messageUpdateServiceIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        enum class WorkType {
            START_DOWNLOAD,
            START_UPLOAD,
            STOP_COMPRESS,
            STOP_DOWNLOAD,
            STOP_UPLOAD,
            READ_MESSAGE
        }
    }
}
