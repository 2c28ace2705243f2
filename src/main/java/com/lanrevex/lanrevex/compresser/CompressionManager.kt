/*
 * Prepares media attachments by writing processed copies into the app cache directory and updating
 * each Attachment in place. Type 1 goes through compressImage, type 2 goes through compressVideo,
 * and any other type passes through unchanged. compressAttachment wraps one attachment in a
 * Single, while compressAttachments merges one Observable per attachment. Both helpers mutate and
 * return the same Attachment instance, setting media, mediaName and isCompressed.
 */
package com.lanrevex.lanrevex.compresser

import android.content.Context
import android.media.MediaMetadataRetriever
import com.lanrevex.lanrevex.common.extension.getFileNameFromURL
import com.lanrevex.lanrevex.common.extension.getFileSizeInUnit
import com.lanrevex.lanrevex.common.extension.getFileSizeLong
import com.lanrevex.lanrevex.common.extension.getTimeFromLong
import com.lanrevex.lanrevex.common.extension.length
import com.lanrevex.lanrevex.common.utils.DateConstant
import com.lanrevex.lanrevex.data.model.Attachment
import com.lanrevex.lanrevex.di.qualifier.ApplicationContext
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.merge
import java.io.File
import javax.inject.Inject
import org.apache.commons.io.FileUtils
import timber.log.Timber

class CompressionManager @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Cache directory path, resolved on first use and shared as the output location for every
     * image and video.
     */
    private val absolutePath: String by lazy {
        val file = context.cacheDir
        file.absolutePath
    }

    private val compressor: HzCompressor by lazy { HzCompressor.with(context) }
    /**
     * Above 2000000 the file is compressed and its size is re-read from the result. For example,
     * 2500000 is compressed, while 1500000 is only copied to a compressor-generated cache
     * filename, keeping its old size but still flagged isCompressed.
     */
    private fun compressImage(attachment: Attachment): Attachment {
        when {
            attachment.size > 2000000 -> {
                Timber.d("CompressImage Started %s", System.currentTimeMillis().getTimeFromLong(DateConstant.TIME_PATTERN_2))

                Timber.d("CompressImage size before %s", attachment.media.getFileSizeInUnit())
                val path = compressor.compress(attachment.media, File(absolutePath))
                attachment.media = path
                attachment.mediaName = path.getFileNameFromURL()
                attachment.size = path.getFileSizeLong()
                attachment.isCompressed = true
                Timber.d("CompressImage size after %s", path.getFileSizeInUnit())
                Timber.d("CompressImage Completed %s", System.currentTimeMillis().getTimeFromLong(DateConstant.TIME_PATTERN_2))

            }
             else -> {
                 Timber.d("CompressImage Skipped %s", System.currentTimeMillis().getTimeFromLong(DateConstant.TIME_PATTERN_2))
                 Timber.d("CompressImage size %s", attachment.media.getFileSizeInUnit())
                 val filePath = compressor.getFilename(File(absolutePath))
                FileUtils.copyFile(File(attachment.media), File(filePath))
                attachment.media = filePath
                attachment.mediaName = filePath.getFileNameFromURL()
                attachment.isCompressed = true
            }
        }
        return attachment

    }

    private fun compressVideo(attachment: Attachment): Attachment {
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(attachment.media)
        // Integer.valueOf throws NumberFormatException when a metadata key is absent or
        // non-numeric, and the exception propagates to the caller.
        val bitrate = Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE))
        val width = Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH))
        val height = Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT))
        retriever.release()
        Timber.d("CompressVideo Started %s", System.currentTimeMillis().getTimeFromLong(DateConstant.TIME_PATTERN_2))

        Timber.d("CompressVideo width  = $width height = $height")
        Timber.d("CompressVideo bitrate  = $bitrate")
        Timber.d("CompressVideo size before %s", attachment.media.getFileSizeInUnit())

        // High bitrates (more than 7 digits) use the compressor's default settings
        val path = when {
            bitrate.length() > 7 -> {
                compressor.compressVideo(attachment.media, absolutePath)
            }
            else -> {
                // Smaller bitrates pass the source width and height along with 450000 explicitly.
                compressor.compressVideo(attachment.media, absolutePath, width, height, 450000)
            }
        }
        attachment.media = path
        attachment.mediaName = path.getFileNameFromURL()
        attachment.size = path.getFileSizeLong()
        attachment.isCompressed = true
        Timber.d("CompressVideo size after %s", path.getFileSizeInUnit())
        Timber.d("CompressVideo Completed %s", System.currentTimeMillis().getTimeFromLong(DateConstant.TIME_PATTERN_2))
        return attachment
    }

    /**
     * Runs the work synchronously on the subscribing thread; an exception thrown by compressImage
     * or compressVideo inside create is delivered to the subscriber as onError.
     */
    fun compressAttachment(attachment: Attachment): Single<Attachment> = Single.create { emitter ->
            when (attachment.type) {
            1 -> emitter.onSuccess(compressImage(attachment))
            2 -> emitter.onSuccess(compressVideo(attachment))
            else -> emitter.onSuccess(attachment)
        }
    }


    /**
     * Each callable runs only when merge subscribes to it, on whatever scheduler the caller
     * applies. Results are emitted as each source completes, and the first error terminates the
     * stream. The local list shadows the compressor field.
     */
    fun compressAttachments(attachments: List<Attachment>): Observable<Attachment> {
        val compressor = mutableListOf<Observable<Attachment>>()
        attachments.forEach {
            when (it.type) {
                1 -> compressor.add(Observable.fromCallable {
                    compressImage(it)
                })
                2 -> compressor.add(Observable.fromCallable {
                    compressVideo(it)
                })
                else -> compressor.add(Observable.fromCallable { it })
            }

        }
        return compressor.merge()
    }


}
