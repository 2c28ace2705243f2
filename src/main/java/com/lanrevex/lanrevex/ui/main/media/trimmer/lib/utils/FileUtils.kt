package com.lanrevex.lanrevex.ui.main.media.trimmer.lib.utils

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import com.lanrevex.lanrevex.Lanrevex
import java.io.File
import java.io.FileOutputStream

object FileUtils {

    /**
     * Saves the first frame of a local or remote video as a JPEG in the cache directory and
     * returns its path, or "" when no frame can be read.
     */
    fun generateVideoFrameFromVideo(videoPath: String): String {
        val retriever = MediaMetadataRetriever()
        return try {
            if (videoPath.startsWith("http")) retriever.setDataSource(videoPath, HashMap())
            else retriever.setDataSource(videoPath)
            val frame = retriever.frameAtTime ?: return ""
            val file = File(Lanrevex.applicationContext().cacheDir, "frame_${videoPath.hashCode()}.jpg")
            FileOutputStream(file).use { frame.compress(Bitmap.CompressFormat.JPEG, 80, it) }
            file.absolutePath
        } catch (e: Exception) {
            ""
        } finally {
            retriever.release()
        }
    }
}
