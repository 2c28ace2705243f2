/*
 * Turns a list of support messages into chat message items for export, downloading any attachment
 * that is not already on the device. Register the observer through addItemObserver before calling
 * downloadVideo, because results go to exportObserver, which may be null. downloadVideo resets the
 * shared state and then handles each message in one of three ways: it builds a text item, it
 * builds an attachment item that points at an existing local file, or it queues a Fetch download
 * whose request carries the message as JSON. Each completed download rebuilds its item in
 * fetchListener. Every finished or failed download advances a counter, and when the counter equals
 * the number of queued requests the observer receives the deduplicated items.
 */
package com.lanrevex.lanrevex.export

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanrevex.lanrevex.common.listeneres.CustomFetchListener
import com.lanrevex.lanrevex.common.manager.CustomFileManager
import com.lanrevex.lanrevex.data.model.Attachment
import com.lanrevex.lanrevex.data.model.SupportMessage
import com.lanrevex.lanrevex.data.model.SupportMessage.SupportAttachment
import com.lanrevex.lanrevex.xmpp.helper.createAttachmentMessage
import com.lanrevex.lanrevex.xmpp.helper.createTextMessage
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2.NetworkType
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2core.Func
import com.tonyodev.fetch2core.FetchObserver
import com.tonyodev.fetch2core.MutableExtras
import com.tonyodev.fetch2core.Reason
import timber.log.Timber
import java.io.File

class ExportSupportMessage(val mContext: Context) : FetchObserver<Download> {

    /**
     * Receives the finished list. While null, completion is skipped without notice.
     */
    private var exportObserver: ExportObserver? = null
    /**
     * Downloads finished or failed in the current batch. updateRequestCounter compares it with
     * request.size to detect the end of the batch.
     */
    private var mRequestCounter = 0
    private val mCustomFileManager = CustomFileManager()
    /**
     * Fetch instance of the current batch, kept so the next downloadVideo call can close it first.
     */
    private var mFetch: Fetch? = null
    /**
     * Items to export, cleared at the start of each batch. Local and text items are added in
     * message order, while downloaded items are appended as their downloads complete.
     */
    var selectedMessages = mutableListOf<MessageItem>()
    /**
     * Download requests queued in this batch. Its size is the target for mRequestCounter.
     */
    var request = mutableListOf<Request>()
    /**
     * Passed unchanged to downloadComplete and set from downloadVideo's isMediaAttached.
     */
    var attachMedia = MutableLiveData<Boolean>().apply { value = false }
    private var fetchListener: FetchListener = object : CustomFetchListener() {
        override fun onCompleted(download: Download) {
            // createFetchRequest stored the whole SupportMessage as JSON in the request extras, so
            // it is read back here because the Download is all this callback receives.
            val messageJSON = download.extras.getString(
                "message",
                ""
            )

            val message = Gson().fromJson(messageJSON, SupportMessage::class.java)
            try {
                if (!message.attachments.isNullOrEmpty()) {
                    // Only the first attachment is used, matching createFetchRequest, which
                    // downloads attachments[0]. The item's media becomes the downloaded file's
                    // path.
                    message.attachments.take(1).forEach {
                        val messageItem =
                            checkAttachment(it as SupportAttachment)
                        messageItem.attachment.media = download.file
                        messageItem.timestamp = message.messageCreatedTime
                        // userType 1 marks the user's own message, as it does in downloadVideo.
                        messageItem.itMyMessage = message.userType == 1
                        selectedMessages.add(messageItem)
                    }
                }
            } catch (e: Exception) {
            }
            // Counted even when building the item threw, so the batch can still reach its total.
            updateRequestCounter()
        }

        override fun onError(download: Download, error: Error, throwable: Throwable?) {
            // A failed download adds no item but still counts toward completion.
            updateRequestCounter()
        }
    }

    /**
     * Maps a support attachment to an Attachment by mediaType and wraps it as an attachment
     * MessageItem with empty string arguments. Only photos keep thumbUrl, and any mediaType other
     * than 1, 2 or 3 leaves the default Attachment(). For example, mediaType 2 gives
     * Attachment(id, 2, url, name, "", 0L, size).
     */
    private fun checkAttachment(attachments: SupportAttachment): MessageItem {

        var attachment = Attachment()
        // media types: 1 = photo, 2 = video, 3 = document
        when (attachments.mediaType) {
            1 -> attachment =
                Attachment(
                    attachments.id,
                    1,
                    attachments.attachmentUrl,
                    attachments.name,
                    attachments.thumbUrl,
                    0L,
                    attachments.size
                )
            2 -> attachment =
                Attachment(
                    attachments.id,
                    2,
                    attachments.attachmentUrl,
                    attachments.name,
                    "",
                    0L,
                    attachments.size
                )
            3 -> attachment =
                Attachment(
                    attachments.id,
                    3,
                    attachments.attachmentUrl,
                    attachments.name,
                    "",
                    0L,
                    attachments.size
                )
        }

        return attachment.createAttachmentMessage(
            "",
            "",
            ""
        )
    }

    /**
     * Queues a download of the message's first attachment into destination. If the resolved path
     * falls outside destination, it returns before adding a request, so the message neither counts
     * toward completion nor appears in the export.
     */
    private fun createFetchRequest(
        destination: String,
        it: SupportMessage?,
        fetch: Fetch
    ) {
        val filePath = resolveDownloadPath(
            destination,
            (it?.attachments!![0] as SupportAttachment).name
        ) ?: return
        val request = Request((it.attachments!![0] as SupportAttachment).attachmentUrl, filePath).apply {
            priority = Priority.HIGH
            networkType = NetworkType.ALL
        }
        val extras = MutableExtras()
        val message = Gson().toJson(it)
        // Read back in onCompleted to rebuild the item.
        extras.putString("message", message)
        request.extras = extras
        // Registers this class as a per-download observer, but its onChanged does nothing, so
        // results arrive through fetchListener.
        fetch.attachFetchObserversForDownload(request.id, this)
            .enqueue(request,
                Func<Request> { updatedRequest -> },
                Func<Error> { error ->
                    Timber.d("SingleDownloadActivity Error: %1\$s", error.toString())
                    // A rejected enqueue also counts as finished for this batch.
                    updateRequestCounter()
                })
        // The qualifier is needed because the local val request shadows the list.
        this@ExportSupportMessage.request.add(request)
    }


    /**
     * Returns destination/name only when the canonical target lies strictly inside the canonical
     * destination directory, otherwise null. For example, destination /d/photos with name a.jpg
     * resolves to /d/photos/a.jpg and is accepted. Name ../a.jpg resolves to /d/a.jpg, which lacks
     * the /d/photos/ prefix, so the method returns null.
     */
    private fun resolveDownloadPath(destination: String, name: String?): String? {
        val base = File(destination).canonicalFile
        val target = File(base, "$name").canonicalFile
        return if (target.path.startsWith(base.path + File.separator)) "$destination/$name" else null
    }

    /**
     * Chooses a folder from media type and sender: 1 is photo, 2 is video and any other value is
     * document. userType 1 selects the sent folder and any other value the received one, so
     * mediaType 2 with userType 0 gives VIDEO_RECEIVED_PATH.
     */
    private fun getDestination(supportMessage: SupportAttachment, userType: Int): String {
        return when (supportMessage.mediaType) {
            1 -> {
                if (userType == 1) {
                    CustomFileManager.PHOTO_SENT_PATH
                } else {
                    CustomFileManager.PHOTO_RECEIVED_PATH
                }
            }
            2 -> {
                if (userType == 1) {
                    CustomFileManager.VIDEO_SENT_PATH
                } else {
                    CustomFileManager.VIDEO_RECEIVED_PATH
                }
            }
            else -> {
                if (userType == 1) {
                    CustomFileManager.DOCUMENT_SENT_PATH
                } else {
                    CustomFileManager.DOCUMENT_RECEIVED_PATH
                }
            }
        }
    }

    /**
     * Runs once per finished, failed or rejected download and reports only when the count exactly
     * equals the queued requests. distinct() drops equal items before a fresh list is handed over.
     */
    private fun updateRequestCounter() {
        mRequestCounter++
        if (mRequestCounter == request.size) {
            exportObserver?.downloadComplete(
                this@ExportSupportMessage.selectedMessages.distinct().toMutableList(),
                attachMedia.value ?: false
            )
        }
    }

    fun addItemObserver(exportObserver: ExportObserver) {
        this.exportObserver = exportObserver
    }

    /**
     * Per-download progress is ignored.
     */
    override fun onChanged(data: Download, reason: Reason) {}

    /**
     * Builds the export for the given messages and handles photo, video and document attachments
     * alike.
     */
    fun downloadVideo(
        messageItem: List<SupportMessage>, isMediaAttached: Boolean
    ) {
        try {
            // Allows up to 20 downloads at once, with Fetch's file-exist checks enabled.
            val fetchConfig = FetchConfiguration.Builder(mContext)
                .setDownloadConcurrentLimit(20)
                .enableFileExistChecks(true)
                .build()
            // Closes the previous batch's Fetch before a new instance gets this batch's listener.
            mFetch?.close()
            val fetch = Fetch.getInstance(fetchConfig)
            mFetch = fetch
            fetch.addListener(fetchListener)
            // Setting MutableLiveData.value must happen on the main thread, so this method has to
            // be called there.
            attachMedia.value = isMediaAttached
            // The counter and both lists are reset so results from an earlier call are not carried
            // into this one.
            this.mRequestCounter = 0
            selectedMessages.clear()
            request.clear()
            messageItem.forEach { supportMessage ->
                //below execute when own message found
                if (supportMessage.userType == 1) {
                    // Only the first attachment is considered, and a message that has attachments
                    // never contributes its text.
                    if (!supportMessage.attachments.isNullOrEmpty()) {
                        val destination = getDestination(
                            supportMessage.attachments[0] as SupportAttachment,
                            supportMessage.userType
                        )

                        val path =
                            mCustomFileManager.getFileLocalPath(
                                destination,
                                (supportMessage.attachments[0] as SupportAttachment).name
                            )

                        // A non-null local path means the file is already present, so the item is
                        // built directly and no download is queued.
                        if (path != null) {
                            val messageItem =
                                checkAttachment(supportMessage.attachments[0] as SupportAttachment)
                            messageItem.attachment.media =
                                "${
                                    mCustomFileManager.getFileLocalPath(
                                        destination,
                                        (supportMessage.attachments[0] as SupportAttachment).name
                                    )
                                }"
                            messageItem.timestamp = supportMessage.messageCreatedTime
                            messageItem.itMyMessage = supportMessage.userType == 1
                            selectedMessages.add(messageItem)
                        } else {
                            createFetchRequest(
                                destination,
                                supportMessage,
                                fetch
                            )
                        }
                    } else if (supportMessage.message != null) {
                        val messageItem =
                            supportMessage.message!!.createTextMessage("", "", "")
                        messageItem.timestamp = supportMessage.messageCreatedTime
                        messageItem.itMyMessage = supportMessage.userType == 1
                        selectedMessages.add(messageItem)
                    }
                } else {
                    //below execute when partner's message found
                    if (!supportMessage.attachments.isNullOrEmpty()) {

                        // Same steps as the own-message branch. userType only changes the chosen
                        // folder and itMyMessage.
                        val destination = getDestination(
                            supportMessage.attachments[0] as SupportAttachment,
                            supportMessage.userType
                        )

                        val path =
                            mCustomFileManager.getFileLocalPath(
                                destination,
                                (supportMessage.attachments[0] as SupportAttachment).name
                            )

                        if (path != null) {
                            val messageItem =
                                checkAttachment(supportMessage.attachments[0] as SupportAttachment)
                            messageItem.attachment.media =
                                "${
                                    mCustomFileManager.getFileLocalPath(
                                        destination,
                                        (supportMessage.attachments[0] as SupportAttachment).name
                                    )
                                }"
                            messageItem.timestamp = supportMessage.messageCreatedTime
                            messageItem.itMyMessage = supportMessage.userType == 1
                            selectedMessages.add(messageItem)
                        } else {
                            createFetchRequest(
                                destination,
                                supportMessage,
                                fetch
                            )
                        }
                    } else if (supportMessage.message != null) {
                        val messageItem =
                            supportMessage.message!!.createTextMessage("", "", "")
                        messageItem.timestamp = supportMessage.messageCreatedTime
                        messageItem.itMyMessage = supportMessage.userType == 1
                        selectedMessages.add(messageItem)
                    }
                }
            }

            // With no downloads queued no callback will fire, so completion is reported here.
            // Otherwise updateRequestCounter reports it.
            if (request.isEmpty()) {
                exportObserver?.downloadComplete(
                    this@ExportSupportMessage.selectedMessages.distinct().toMutableList(),
                    attachMedia.value ?: false
                )
            }
        } catch (e: Exception) {
            // If anything throws, the trace is printed and the method returns without the report
            // above. Requests already queued still report through the listener.
            e.printStackTrace()
        }
    }
}
