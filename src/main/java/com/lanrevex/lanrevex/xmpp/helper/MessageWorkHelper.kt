/*
 * Schedules WorkManager jobs for one MessageItem: sending, attachment download, delivery and
 * displayed receipts, and cancellation. Each job gets the message id and conversation id as input
 * data, so the worker can load the message itself. Sending and downloading both use mId as the
 * unique work name with REPLACE, so starting one cancels any pending or running chain for the same
 * message. stopWorker cancels by that same name.
 */
package com.lanrevex.lanrevex.xmpp.helper

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import com.lanrevex.lanrevex.xmpp.worker.ChatCompressWork
import com.lanrevex.lanrevex.xmpp.worker.ChatDownloadWork
import com.lanrevex.lanrevex.xmpp.worker.ChatSendDeliveryWork
import com.lanrevex.lanrevex.xmpp.worker.ChatSendDisplayedWork
import com.lanrevex.lanrevex.xmpp.worker.ChatSendWork
import com.lanrevex.lanrevex.xmpp.worker.ChatUploadWork
import com.lanrevex.lanrevex.xmpp.worker.MessageSyncWorker

import java.util.concurrent.TimeUnit

/**
 * Runs as a unique chain named mId, so a second call for the same message replaces the earlier
 * chain rather than queuing a second send. Each step starts only after the previous one succeeds,
 * so a failed step leaves the later steps unrun.
 */
fun MessageItem.addMessageToSendingQueue() {
    val oneTimeWorkRequestBuilder = OneTimeWorkRequest.Builder(ChatSendWork::class.java)
    // This one builder is built several times, which gives the sync, send and upload steps the
    // same network requirement; the compress step has its own constraints.
    val constraintsBuilder = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
    // Sync is keyed by sender and conversation, not by message, and runs last in both branches.
    val syncRequest = OneTimeWorkRequest.Builder(MessageSyncWorker::class.java)
            .setConstraints(constraintsBuilder.build())
            .setInputData(
                    Data.Builder().putString("user_id", senderJabberId)
                            .putString("conversation_id", conversationId).build()
            )
            .build()
    // Failed attempts retry with linear backoff from 10 seconds, waiting 10, 20, 30 seconds and so
    // on per attempt.
    val sendMessageRequest = oneTimeWorkRequestBuilder.setConstraints(constraintsBuilder.build())
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
            .setInputData(Data.Builder().also {
                it.putString("messageItemId", mId)
                it.putString("messageConversationId", conversationId)
            }.build())
            .build()
    val workManager = WorkManager.getInstance(Lanrevex.applicationContext())

    // Attachments run compress, upload, send, sync; every other message type runs only send, then
    // sync.
    if (messageType == MessageItem.MessageType.ATTACHMENT) {
        // Compression waits 1 second and needs only free storage, not a network, so it can finish
        // offline before upload waits for a connection.
        val compressWorkRequest = OneTimeWorkRequest.Builder(ChatCompressWork::class.java)
                .setInitialDelay(1, TimeUnit.SECONDS)
                .setConstraints(
                        Constraints.Builder()
                                .setRequiresStorageNotLow(true)
                                .build()
                )
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                .setInputData(Data.Builder().also {
                    it.putString("messageItemId", mId)
                    it.putString("messageConversationId", conversationId)
                }.build())
                .build()

        val uploadAttachmentRequest =
                OneTimeWorkRequest.Builder(ChatUploadWork::class.java).setConstraints(constraintsBuilder.build())
                        .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                        .setInputData(Data.Builder().also {
                            it.putString("messageItemId", mId)
                            it.putString("messageConversationId", conversationId)
                        }.build())
                        .build()

        workManager.beginUniqueWork(
                mId,
                ExistingWorkPolicy.REPLACE,
                compressWorkRequest
        )
                .then(uploadAttachmentRequest)
                .then(sendMessageRequest)
                .then(syncRequest)
                .enqueue()

    } else {
        workManager
                .beginUniqueWork(
                        mId,
                        ExistingWorkPolicy.REPLACE,
                        sendMessageRequest
                )
                .then(syncRequest)
                .enqueue()
    }

}

/**
 * Shares the unique name mId and REPLACE with the sending chain, so a download cancels any
 * unfinished send for this message, and a send cancels a download. autoDownload is passed to the
 * worker unchanged.
 */
fun MessageItem.downloadMessageAttachment(autoDownload: Boolean) {
    val constraintsBuilder = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
    val convoDownloadWorkRequest = OneTimeWorkRequest.Builder(ChatDownloadWork::class.java)
            .setConstraints(constraintsBuilder
                    .setRequiresStorageNotLow(true)
                    .build())
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
            .setInputData(Data.Builder().also {
                it.putString("messageItemId", mId)
                it.putString("messageConversationId", conversationId)
                it.putBoolean("autoDownload", autoDownload)
            }.build())
            .build()

    WorkManager.getInstance(Lanrevex.applicationContext())
            .enqueueUniqueWork(
                    mId,
                    ExistingWorkPolicy.REPLACE,
                    convoDownloadWorkRequest
            )
}

/**
 * Enqueued without a unique name, so each call adds another job even for the same message;
 * doNotCheck reaches the worker under the key dontCheck.
 */
fun MessageItem.sendMessageDelivered(doNotCheck: Boolean = false) {
    val oneTimeWorkRequestBuilder = OneTimeWorkRequest.Builder(ChatSendDeliveryWork::class.java)
    val constraintsBuilder = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)

    val sendMessageDelivered =
            oneTimeWorkRequestBuilder.setConstraints(constraintsBuilder.build())
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                    .setInputData(Data.Builder().also {
                        it.putString("messageItemId", mId)
                        it.putString("messageConversationId", conversationId)
                        it.putBoolean("dontCheck", doNotCheck)
                    }.build())
                    .build()
    WorkManager.getInstance(Lanrevex.applicationContext()).enqueue(sendMessageDelivered)
}

/**
 * Built like sendMessageDelivered but runs ChatSendDisplayedWork, and repeated calls also queue
 * separate jobs.
 */
fun MessageItem.sendMessageDisplayed(doNotCheck: Boolean = false) {
    val oneTimeWorkRequestBuilder = OneTimeWorkRequest.Builder(ChatSendDisplayedWork::class.java)
    val constraintsBuilder = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)

    val sendMessageDisplayed =
            oneTimeWorkRequestBuilder.setConstraints(constraintsBuilder.build())
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                    .setInputData(Data.Builder().also {
                        it.putString("messageItemId", mId)
                        it.putString("messageConversationId", conversationId)
                        it.putBoolean("dontCheck", doNotCheck)
                    }.build())
                    .build()
    WorkManager.getInstance(Lanrevex.applicationContext()).enqueue(sendMessageDisplayed)
}

/**
 * Cancelling the unique name stops the send or download chain. The unnamed receipt jobs are
 * cancelled only if they carry mId as a tag.
 */
fun MessageItem.stopWorker() {
    WorkManager.getInstance(Lanrevex.applicationContext()).cancelUniqueWork(mId)
    WorkManager.getInstance(Lanrevex.applicationContext()).cancelAllWorkByTag(mId)

}
