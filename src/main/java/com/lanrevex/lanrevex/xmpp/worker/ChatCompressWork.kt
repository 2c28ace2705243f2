/*
 * Runs as a background job that takes a message id and conversation id from its input data, loads
 * that chat message, and gets its attachment file ready by compressing it when needed and copying
 * it into a sent or received folder. The path is createWork to compress to checkResult:
 * checkResult loads the message and either copies the file right away or signals that compression
 * is needed, in which case CompressionManager compresses it before the same copy step runs.
 * checkResult assigns the shared fields messageItem and mDestinationPath, so every later helper
 * depends on it having run first. Each copy writes the new path, name, size and flags back through
 * MessageDBHelper, and any error ends the job as a failure.
 */
package com.lanrevex.lanrevex.xmpp.worker

import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.lanrevex.lanrevex.common.extension.createThumbnail
import com.lanrevex.lanrevex.common.extension.getMediaDurationLong
import com.lanrevex.lanrevex.common.manager.CustomFileManager
import com.lanrevex.lanrevex.common.utils.CommonUtils
import com.lanrevex.lanrevex.common.utils.Constant
import com.lanrevex.lanrevex.compresser.CompressionManager
import com.lanrevex.lanrevex.ui.base.worker.IWorkerFactory
import com.lanrevex.lanrevex.xmpp.dbhelper.MessageDBHelper
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber

class ChatCompressWork(
        appContext: Context,
        workerParams: WorkerParameters,
        private val mMessageDBHelper: MessageDBHelper,
        private val mCompressionManager: CompressionManager) : RxWorker(appContext, workerParams) {

    companion object {
        /**
         * Compared with attachment.size, which successCompress sets from the file length in bytes.
         * Images larger than this go through CompressionManager, and smaller ones are copied as
         * they are.
         */
        const val IMAGE_MAX_SIZE: Int = 2000000
    }

    // Attachment types: 1 image, 2 video, 3 document, 4 audio
    private val checkResult = Single.create<Boolean> { emitter ->
        Timber.v("checkResult %s ", isMainThread())
        val messageItemId = inputData.getString("messageItemId") ?: ""
        val messageConversationId = inputData.getString("messageConversationId") ?: ""
        val message = mMessageDBHelper.getMessage(messageConversationId, messageItemId)
        if (message != null) {
            messageItem = message
            mDestinationPath = getAttachmentPath()
            when {
                // An attachment already marked compressed succeeds at once and is not copied
                // again.
                messageItem.attachment.isCompressed -> if (isStopped.not()) emitter.onSuccess(true)
                messageItem.attachment.type == Constant.AttachmentCodes.AUDIO || messageItem.attachment.type == Constant.AttachmentCodes.DOCUMENT -> {
                    successCompress(messageItem.attachment.media)
                    if (isStopped.not()) emitter.onSuccess(true)
                }
                messageItem.attachment.type == Constant.AttachmentCodes.IMAGE -> if (messageItem.attachment.size > IMAGE_MAX_SIZE) {
                    if (isStopped.not()) emitter.onSuccess(false)
                } else {
                    successCompress(messageItem.attachment.media)
                    if (isStopped.not()) emitter.onSuccess(true)
                }
                // Video and any type not matched above emit false, which sends compress() into the
                // compression branch.
                isStopped.not() -> emitter.onSuccess(false)
            }
        } else {
            if (isStopped.not()) emitter.onError(Throwable("Message is not there in db"))
        }
    }.observeOn(Schedulers.io())

    /**
     * Assigned only inside checkResult. If the message lookup fails it stays unset, so the error
     * handler checks isInitialized before touching it.
     */
    private lateinit var messageItem : MessageItem

    private val mCustomFileManager = CustomFileManager()

    /**
     * Replaced by getAttachmentPath once the message loads. A message that is not an attachment
     * gets an empty path.
     */
    private var mDestinationPath = CustomFileManager.SDCARD_PATH

    private fun compress() = checkResult.flatMap { status ->
        if (status) {
            Single.just(true)
        } else {
            // Saves uploading = true to the database before compression starts, so the stored
            // state changes even if compression later fails.
            startCompress()
            mCompressionManager.compressAttachment(messageItem.attachment)
                    .observeOn(Schedulers.io())
                    .flatMap { item ->
                        successCompress(item.media)
                        Single.just(true)
                    }
        }
    }.map { status -> if (status) Result.success() else Result.retry() }.onErrorReturn {
        // An error that comes after a successful copy (isCompressed already true) leaves the
        // stored attachment alone. Otherwise its upload and compression flags are reset.
        if (::messageItem.isInitialized && messageItem.attachment.isCompressed.not()) {
            failedCompress()
        }
        Result.failure()
    }

    private fun failedCompress() {
        Timber.v("failedCompress")
        messageItem.attachment.apply {
            uploading = false
            uploadedSuccessfully = false
            uploadProgress = 0f
            isCompressed = false
        }
        mMessageDBHelper.updateMessageItemToDB(messageItem)
    }

    private fun getAttachmentPath(): String {
        Timber.v("getAttachmentPath")
        return if (messageItem.messageType == MessageItem.MessageType.ATTACHMENT) {
            val attachmentType = messageItem.attachment.type
            if (messageItem.itMyMessage) {
                when (attachmentType) {
                    Constant.AttachmentCodes.VIDEO -> CustomFileManager.VIDEO_SENT_PATH
                    Constant.AttachmentCodes.DOCUMENT -> CustomFileManager.DOCUMENT_SENT_PATH
                    Constant.AttachmentCodes.AUDIO -> CustomFileManager.AUDIO_SENT_PATH
                    else -> CustomFileManager.PHOTO_SENT_PATH
                }
            } else {
                when (attachmentType) {
                    Constant.AttachmentCodes.VIDEO -> CustomFileManager.VIDEO_RECEIVED_PATH
                    Constant.AttachmentCodes.DOCUMENT -> CustomFileManager.DOCUMENT_RECEIVED_PATH
                    Constant.AttachmentCodes.AUDIO -> CustomFileManager.AUDIO_RECEIVED_PATH
                    else -> CustomFileManager.PHOTO_RECEIVED_PATH
                }
            }
        } else {
            ""
        }
    }

    /**
     * Used only in log messages, to record which thread checkResult and createWork run on.
     */
    private fun isMainThread(): Boolean {
        val mainLooper = Looper.getMainLooper()
        return mainLooper.thread == Thread.currentThread()
    }

    private fun startCompress() {
        Timber.v("startCompress")
        messageItem.attachment.uploading = true
        mMessageDBHelper.updateMessageItemToDB(messageItem)
    }

    private fun successCompress(sourcePath: String) {
        Timber.v("successCompress %s ", sourcePath)
        val imageFile = File(sourcePath)
        // Builds conversationId-seconds-name with whitespace stripped from the name. For example,
        // conversation "c1", current time 5000 and file "my pic.jpg" give "c1-5-mypic.jpg".
        val fileName = "${messageItem.conversationId}-${CommonUtils.getCurrentTime() / 1000}-${imageFile.name.replace("\\s".toRegex(), "")}"
        val file = mCustomFileManager.createNewFile(sourcePath, mDestinationPath, fileName)
        // If no file is created, or it does not exist, nothing is updated, yet the callers still
        // emit true.
        file?.let { cFile ->
            if (cFile.exists()) {
                val filePath = cFile.absolutePath
                messageItem.attachment.media = filePath
                messageItem.attachment.mediaName = cFile.name
                messageItem.attachment.size = cFile.length()
                messageItem.attachment.isCompressed = true
                messageItem.attachment.uploading = true
                if (messageItem.attachment.type == Constant.AttachmentCodes.VIDEO) {
                    // A thumbnail that is already present is kept. One is only generated when the
                    // field is empty.
                    if (messageItem.attachment.thumbnail.isEmpty()) {
                        messageItem.attachment.thumbnail = filePath.createThumbnail()
                    }
                }

                // The duration is read from the copied file, not from the source path.
                if(messageItem.attachment.type == Constant.AttachmentCodes.VIDEO || messageItem.attachment.type == Constant.AttachmentCodes.AUDIO){
                    val duration = Uri.parse(filePath).getMediaDurationLong()
                    messageItem.attachment.duration = duration
                }

                mMessageDBHelper.updateMessageItemToDB(messageItem)
            }
        }
    }

    override fun createWork(): Single<Result> {
        Timber.v("createWork %s ", isMainThread())
        return compress()
    }

    /**
     * Only logs. The isStopped checks in checkResult decide whether results are still emitted
     * after a stop.
     */
    override fun onStopped() {
        Timber.v("onStopped")
        super.onStopped()
    }

    /**
     * Takes Providers so that a fresh dependency is fetched each time create builds a worker.
     */
    class Factory @Inject constructor(private val compressionManager: Provider<CompressionManager>,
                                      private val messageDBHelper: Provider<MessageDBHelper>) : IWorkerFactory<ChatCompressWork> {

        override fun create(appContext: Context, params: WorkerParameters): ChatCompressWork {
            return ChatCompressWork(appContext, params, messageDBHelper.get(), compressionManager.get())
        }
    }
}
