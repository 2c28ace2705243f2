/*
 * Uploads a chat message's attachment as a WorkManager job and records its upload state on the
 * stored message. The chain starts with checkBeforeUpload, which loads the message from the
 * database using the input ids and assigns messageItem. Only after that can it request an HTTP
 * upload slot, PUT the local file to the slot's put URL and save the slot's get URL as the new
 * media. Every helper reads the shared messageItem, so none may run before that first step has
 * assigned it. A "No Connection" error makes WorkManager retry, and any other error fails the
 * work.
 */
package com.lanrevex.lanrevex.xmpp.worker

import android.content.Context
import android.os.Looper
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.lanrevex.lanrevex.data.remote.api.AttachmentApi
import com.lanrevex.lanrevex.data.remote.request.AttachmentRequestBody
import com.lanrevex.lanrevex.ui.base.worker.IWorkerFactory
import com.lanrevex.lanrevex.xmpp.XmppConnectionManager
import com.lanrevex.lanrevex.xmpp.dbhelper.MessageDBHelper
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import javax.inject.Provider
import org.jivesoftware.smackx.httpfileupload.HttpFileUploadManager
import org.jivesoftware.smackx.httpfileupload.element.Slot
import timber.log.Timber

class ChatUploadWork(
    private val appContext: Context,
    private val workerParams: WorkerParameters,
    private val mMessageDBHelper: MessageDBHelper,
    private val mHttpFileUploadManager: HttpFileUploadManager,
    private val attachmentApi: AttachmentApi,
    private val mXmppConnectionManager: XmppConnectionManager
) : RxWorker(appContext, workerParams) {

    /**
     * Emits true when the stored attachment is already uploaded and false when an upload is
     * needed. It errors with NO_MESSAGE if the row is missing, or with NO_CONNECTION if the XMPP
     * link is down.
     */
    private val checkBeforeUpload: Single<Boolean>
    private val generateAttachmentPutUrl: Single<Slot>
    private val generateThumbnailPutUrl: Single<Slot>
    /**
     * Assigned only inside checkBeforeUpload. Reading it before that assignment throws.
     */
    private lateinit var messageItem : MessageItem

    /**
     * Adds to uploadFailedCount instead of resetting it. Only startUpload and successUpload set it
     * back to 0.
     */
    private fun failedUpload() {
        Timber.v("failedUpload")
        messageItem.attachment.uploading = false
        messageItem.attachment.uploadedSuccessfully = false
        messageItem.attachment.uploadFailedCount++
        messageItem.attachment.uploadProgress = 0f
        mMessageDBHelper.updateMessageItemToDB(messageItem)
    }

    private fun isMainThread():Boolean{
        return Looper.getMainLooper().thread === Thread.currentThread()
    }

    /**
     * Marks the attachment as uploading before the slot request, which is what lets the error
     * handler recognise a failure during the upload.
     */
    private fun startUpload() {
        Timber.v("startUpload %s ", messageItem.attachment.media)
        messageItem.attachment.uploading = true
        messageItem.attachment.uploadProgress = 0f
        messageItem.attachment.uploadedSuccessfully = false
        messageItem.attachment.uploadFailedCount = 0
        mMessageDBHelper.updateMessageItemToDB(messageItem)
    }

    /**
     * Replaces the local file path in media with the download URL. A later run then sees
     * uploadedSuccessfully and skips the upload.
     */
    private fun successUpload(url: String) {
        Timber.v("successUpload %s ", url)
        messageItem.attachment.uploading = false
        messageItem.attachment.uploadedSuccessfully = true
        messageItem.attachment.uploadProgress = 100f
        messageItem.attachment.uploadFailedCount = 0
        messageItem.attachment.media = url
        mMessageDBHelper.updateMessageItemToDB(messageItem)
    }

    /**
     * Writes the new progress straight to the database on each call.
     */
    private fun updateUpload(progress: Float) {
        messageItem.attachment.uploadProgress = progress
        mMessageDBHelper.updateMessageItemToDB(messageItem)
    }

    /**
     * The already-uploaded branch emits true at once and does no network work.
     */
    private fun upload() = checkBeforeUpload.flatMap { uploaded ->
        if (uploaded) {
            Single.just(true)
        } else {
            startUpload()
            // The put URL receives the file bytes and the get URL is what gets stored. A null slot
            // surfaces as a NO_SLOT error.
            generateAttachmentPutUrl.flatMap { slot ->
                attachmentApi.uploadChatFile(
                    slot.putUrl.toString(),
                    AttachmentRequestBody(File(messageItem.attachment.media)) {
                    }
                ).observeOn(Schedulers.io()).flatMap { body ->
                    successUpload(slot.getUrl.toString())
                    Single.just(true)
                }
            }
        }
    }.map {
        // Both branches above emit true, so a completed chain reports success.
        if (it) {
            Result.success()
        } else {
            Result.retry()
        }
    }.onErrorReturn {
        // a missing connection is retried, any other error fails the work
        when (it.message) {
            // The error is matched by its message text. checkBeforeUpload has already called
            // connect(), so a retry may find a connection.
            NO_CONNECTION -> {
                Result.retry()
            }
            else -> {
                // A NO_MESSAGE error happens before messageItem is assigned, hence the
                // isInitialized check. The flag test limits the failure record to errors raised
                // after startUpload, such as a missing slot or a failed PUT.
                if(::messageItem.isInitialized && messageItem.attachment.uploading && !messageItem.attachment.uploadedSuccessfully) {
                    failedUpload()
                }
                Result.failure()
            }
        }
    }

    /**
     * Nothing runs until WorkManager subscribes. The Single.create bodies then execute in order,
     * starting with the database lookup.
     */
    override fun createWork(): Single<Result>
    {
        Timber.v("createWork %s ", isMainThread())
        return upload()
    }

    override fun onStopped() {
        Timber.v("onStopped")
        super.onStopped()
    }

    /**
     * Each create call takes a fresh get() from every Provider, so dependencies are resolved per
     * worker rather than when the factory is built.
     */
    class Factory @Inject constructor(
        private val messageDBHelper: Provider<MessageDBHelper>,
        private val httpFileUploadManager: Provider<HttpFileUploadManager>,
        private val attachmentApi: Provider<AttachmentApi>,
        private val xmppConnectionManager: Provider<XmppConnectionManager>
    ) : IWorkerFactory<ChatUploadWork> {
        override fun create(
            appContext: Context, params: WorkerParameters
        ): ChatUploadWork {
            return ChatUploadWork(
                appContext, params, messageDBHelper.get(), httpFileUploadManager.get(), attachmentApi.get(), xmppConnectionManager.get()
            )
        }
    }

    companion object {
        private const val NO_MESSAGE = "No Message"
        private const val NO_CONNECTION = "No Connection"
        private const val NO_SLOT = "No Slot"
        private const val NO_THUMB_SLOT = "No Thumb Slot"
    }

    init {
        // Each emission is skipped once the worker is stopped, so a stopped run emits nothing.
        // observeOn only moves later steps to the io scheduler.
        checkBeforeUpload = Single.create<Boolean> {
            Timber.v("checkResult %s ", isMainThread())

            val messageItemId =
                inputData.getString("messageItemId") ?: ""
            val conversationId =
                inputData.getString("messageConversationId") ?: ""
            val itemFromDB =
                mMessageDBHelper.getMessage(conversationId, messageItemId)
            if (itemFromDB != null) {
                messageItem = itemFromDB
                if (messageItem.attachment.uploadedSuccessfully) {
                    if(!isStopped) {
                        it.onSuccess(true)
                    }
                }else {
                    if(mXmppConnectionManager.isConnected()) {
                        if(!isStopped) {
                            it.onSuccess(false)
                        }
                    }else{
                        // Starts a reconnect and fails this attempt immediately instead of
                        // waiting, so the NO_CONNECTION retry picks it up.
                        mXmppConnectionManager.connect()
                        if(!isStopped) {
                            it.onError(Throwable(NO_CONNECTION))
                        }
                    }
                }
            } else {
                if(!isStopped) {
                    it.onError(Throwable(NO_MESSAGE))
                }
            }
        }.observeOn(Schedulers.io())

        generateAttachmentPutUrl = Single.create<Slot> {
            Timber.v("generateAttachmentPutUrl %s ", isMainThread())

            // Sizes the slot from the stored name and size rather than from the file on disk.
            val slot = mHttpFileUploadManager.requestSlot(
                messageItem.attachment.mediaName, messageItem.attachment.size
            )

            if (slot != null) {
                if(!isStopped) {
                    it.onSuccess(slot)
                }
            } else {
                if(!isStopped) {
                    it.onError(Throwable(NO_SLOT))
                }
            }
        }.observeOn(Schedulers.io())

        generateThumbnailPutUrl = Single.create<Slot> {
            Timber.v("generateThumbnailPutUrl %s ", isMainThread())

            // The slot is sized from the thumbnail's current length on disk.
            val file = File(messageItem.attachment.thumbnail)
            val slot = mHttpFileUploadManager.requestSlot(
                file.name, file.length()
            )

            if (slot != null) {
                if(!isStopped) {
                    it.onSuccess(slot)
                }
            } else {
                if(!isStopped) {
                    it.onError(Throwable(NO_THUMB_SLOT))
                }
            }
        }.observeOn(Schedulers.io())
    }
}
