/*
 * Reports each trim start, success or failure along with the list position given at construction,
 * so one subclass can follow several videos at once.
 */
package com.lanrevex.lanrevex.ui.main.media.trimmer

import android.net.Uri
import com.lanrevex.lanrevex.ui.main.media.trimmer.lib.interfaces.VideoTrimmingListener

abstract class MultiVideoTrimmingListener(private val position : Int) : VideoTrimmingListener {

    override fun onFinishedTrimming(uri: Uri?) {
        // A null uri counts as a failed trim.
        if (uri == null) onError(position) else onSuccess(position, uri)
    }

    override fun onTrimStarted() {
        onStarted(position)
    }

    override fun onErrorWhileViewingVideo(what: Int, extra: Int) { }

    override fun onVideoPrepared() { }

    abstract fun onSuccess(pos: Int, uri : Uri)

    abstract fun onError(pos: Int)

    abstract fun onStarted(pos: Int)
}
