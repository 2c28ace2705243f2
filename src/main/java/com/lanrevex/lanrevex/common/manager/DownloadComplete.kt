/*
 * Callback that is invoked when a batch of downloads has finished.
 */
package com.lanrevex.lanrevex.common.manager

interface DownloadComplete {
    fun downloadComplete()
}
