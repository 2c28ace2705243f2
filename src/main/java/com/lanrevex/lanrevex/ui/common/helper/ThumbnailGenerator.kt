/*
 * Extracts a frame near the start of a video and passes it to a BitmapListener. Each call launches
 * a coroutine in this scope, which pairs one Job with the Main dispatcher, but retrieval and the
 * listener callback both run inside withContext(Dispatchers.IO), so the listener is invoked on an
 * IO thread.
 */
package com.lanrevex.lanrevex.ui.common.helper

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Build
import java.util.HashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ThumbnailGenerator(internal val bitmapListener: BitmapListener) : CoroutineScope {

    private val job: CompletableJob = Job()
    override val coroutineContext: CoroutineContext = job + Dispatchers.Main

    fun retreiveVideoFrameFromVideo(videoPath: String) {
        var retriever: MediaMetadataRetriever? = null;
        var bitmapToReturn: Bitmap? = null
        launch {
            try {
                withContext(Dispatchers.IO) {
                    retriever = MediaMetadataRetriever()
                    // On API 19 and above an empty header map is passed and setDataSource failures
                    // are only logged; below that they reach the outer catch.
                    if (Build.VERSION.SDK_INT >= 19) {
                        try {
                            retriever?.setDataSource(videoPath, HashMap<String, String>())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        retriever?.setDataSource(videoPath)
                    }

                    try {
                        bitmapToReturn = withContext(Dispatchers.IO) {
                            // The time is in microseconds, so 1 asks for the frame closest to the
                            // very start of the video.
                            retriever?.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    bitmapToReturn?.let {
                        bitmapListener.onBitmapCompleted(it)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // This release runs whether or not extraction succeeded.
                if (retriever != null) {
                    retriever?.release()
                }
            }
        }
    }

    interface BitmapListener {
        fun onBitmapCompleted(bitmap: Bitmap)
    }
}
