package com.lanrevex.lanrevex.ui.main.media.trimmer.lib.interfaces

import android.net.Uri

/**
 * Reports what a VideoTrimmerView does with its video.
 */
interface VideoTrimmingListener {

    fun onVideoPrepared()

    fun onTrimStarted()

    /**
     * The trimmed file, or null when trimming failed.
     */
    fun onFinishedTrimming(uri: Uri?)

    fun onErrorWhileViewingVideo(what: Int, extra: Int)
}
