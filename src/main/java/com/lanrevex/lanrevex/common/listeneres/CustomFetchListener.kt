/*
 * Implements every callback of the Fetch download library's FetchListener by writing a verbose
 * Timber log line, so subclasses can override only the events they need. It keeps no state and
 * does not act on any download. Each method logs just the event name, except onProgress and
 * onQueued, which also log the speed or the network-wait flag.
 */
package com.lanrevex.lanrevex.common.listeneres

import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2core.DownloadBlock

import timber.log.Timber

open class CustomFetchListener : FetchListener {
    override fun onAdded(download: Download) {
        Timber.v("onAdded")
    }

    override fun onCancelled(download: Download) {
        Timber.v("onCancelled")
    }

    override fun onCompleted(download: Download) {
        Timber.v("onCompleted")
    }

    override fun onDeleted(download: Download) {
        Timber.v("onDeleted")
    }

    override fun onDownloadBlockUpdated(
        download: Download,
        downloadBlock: DownloadBlock,
        totalBlocks: Int
    ) {
        Timber.v("onDownloadBlockUpdated")
    }

    /**
     * Only the event name is logged; the error and throwable are not written.
     */
    override fun onError(download: Download, error: Error, throwable: Throwable?) {
        Timber.v("onError")
    }

    override fun onPaused(download: Download) {
        Timber.v("onPaused")
    }

    override fun onProgress(
        download: Download,
        etaInMilliSeconds: Long,
        downloadedBytesPerSecond: Long
    ) {
        // Only the bytes-per-second value is logged; the ETA argument is ignored.
        Timber.v("onProgress %s", downloadedBytesPerSecond)
    }

    override fun onQueued(download: Download, waitingOnNetwork: Boolean) {
        // The flag shows whether the queued download is waiting on the network.
        Timber.v("onQueued %s", waitingOnNetwork)
    }

    override fun onRemoved(download: Download) {
        Timber.v("onRemoved")
    }

    override fun onResumed(download: Download) {
        Timber.v("onResumed")
    }

    override fun onStarted(
        download: Download,
        downloadBlocks: List<DownloadBlock>,
        totalBlocks: Int
    ) {
        Timber.v("onStarted")
    }

    override fun onWaitingNetwork(download: Download) {
        Timber.v("onWaitingNetwork")
    }
}
