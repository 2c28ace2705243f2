/*
 * Queues Fetch downloads for document attachments that are not yet stored locally, then signals a
 * single DownloadComplete listener once the whole batch has finished. downloadDocument resets the
 * batch state, then calls createFetchRequest for each eligible attachment and adds each request it
 * builds to the request list. The shared listener counts each completed or failed download in
 * mRequestCounter until that count equals the list size. addItemObserver must be called before
 * downloadDocument, or the finish signal has nowhere to go.
 */
package com.lanrevex.lanrevex.common.manager

import android.Manifest
import android.content.Context
import com.google.gson.Gson
import com.lanrevex.lanrevex.common.extension.hasPermission
import com.lanrevex.lanrevex.common.listeneres.CustomFetchListener
import com.lanrevex.lanrevex.common.utils.Constant
import com.lanrevex.lanrevex.data.model.Attachment
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2.NetworkType
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2core.FetchObserver
import com.tonyodev.fetch2core.MutableExtras
import com.tonyodev.fetch2core.Reason
import timber.log.Timber
import java.io.File
import java.util.ArrayList

class DownloadManager(val mContext: Context) : FetchObserver<Download> {
    /**
     * Only one listener is kept at a time.
     */
    private var downloadComplete: DownloadComplete? = null
    private var mRequestCounter = 0
    /**
     * The Fetch instance is created on the first download call and reused after that.
     */
    private var mFetch: Fetch? = null
    private val mCustomFileManager = CustomFileManager()
    /**
     * These are the requests queued in the current batch, and the list size is the target for
     * mRequestCounter.
     */
    var request: MutableList<Request> = ArrayList()

    /**
     * The target path is destination/mediaName. The attachment is also serialized to JSON and
     * stored in the request extras under "document".
     */
    private fun createFetchRequest(destination: String, attachment: Attachment, fetch: Fetch) {
        val url: String = attachment.media
        val file = "$destination/${attachment.mediaName}"
        // A mediaName such as ../x.pdf resolves outside the destination folder. Such a request is
        // skipped and never added to request, so it does not count toward the batch total.
        if (!isInsideFolder(File("$destination/"), File(file))) {
            Timber.d("SingleDownloadActivity skipped invalid media name")
            return
        }
        val downloadRequest = Request(url, file)
        downloadRequest.priority = Priority.HIGH
        downloadRequest.networkType = NetworkType.ALL
        val extras = MutableExtras()
        val  jsonObject = Gson().toJson(attachment)
        extras.putString("document", jsonObject)
        downloadRequest.extras = extras
        fetch.attachFetchObserversForDownload(downloadRequest.id, this)
            .enqueue(downloadRequest, { ur: Request ->
                Timber.d("SingleDownloadActivity %1\$s", ur.toString())
            }, { error: Error ->
                Timber.d("SingleDownloadActivity Error: %1\$s", error.toString())
            })
        // A request is counted only after it has been handed to Fetch. The enqueue callbacks
        // themselves only log.
        request.add(downloadRequest)
    }

    private fun isInsideFolder(base: File, target: File): Boolean {
        // The trailing separator is appended so that a base of /docs does not match a target of
        // /docs2/a.pdf.
        val basePath = base.canonicalPath.let { if (it.endsWith(File.separator)) it else it + File.separator }
        return target.canonicalPath.startsWith(basePath)
    }

    /**
     * Errors advance the counter just as completions do, so a failed download still lets the batch
     * finish.
     */
    private val fetchListener: FetchListener = object : CustomFetchListener() {
        override fun onCompleted(download: Download) {
            updateRequestCounter()
        }

        override fun onError(download: Download, error: Error, throwable: Throwable?) {
            updateRequestCounter()
        }
    }

    private fun updateRequestCounter() {
        mRequestCounter++
        if (mRequestCounter == request.size) {
            downloadComplete?.downloadComplete()
        }
    }

    override fun onChanged(data: Download, reason: Reason) {

    }

    fun addItemObserver(downloadComplete: DownloadComplete) {
        this.downloadComplete = downloadComplete
    }

    fun downloadDocument(portfolio: List<Attachment>?) {
        try {
            // The configuration is built on every call but only takes effect when no Fetch
            // instance exists yet. It allows up to 20 downloads at once.
            val fetchConfiguration = FetchConfiguration.Builder(mContext)
                .setDownloadConcurrentLimit(20)
                .enableFileExistChecks(true)
                .build()
            val fetch = mFetch ?: Fetch.getInstance(fetchConfiguration).also {
                // The listener is registered only when the instance is created, so later calls do
                // not add it twice.
                it.addListener(fetchListener)
                mFetch = it
            }
            mRequestCounter = 0
            request.clear()
            if (portfolio != null && portfolio.isNotEmpty()) {
                for (attachment in portfolio) {
                    // An attachment is queued only if it is a DOCUMENT type, write permission is
                    // held, and no local copy is found.
                    if (attachment.type == Constant.AttachmentCodes.DOCUMENT && mContext.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) && mCustomFileManager.getFileLocalPath(CustomFileManager.DOCUMENT_PATH, attachment.mediaName) == null) {
                        createFetchRequest(CustomFileManager.DOCUMENT_PATH, attachment, fetch)
                    }
                }
            }
            // When nothing was queued, the listener is told at once that the batch is done, so the
            // caller does not wait forever.
            if (request.isEmpty()) {
                downloadComplete?.downloadComplete()
            }

        } catch (e: Exception) {
            // If an exception occurs here, it is only printed, and the finish callback may never
            // run.
            e.printStackTrace()
        }

    }
}
