package com.lanrevex.lanrevex.compresser

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import com.lanrevex.lanrevex.common.extension.compress
import com.lanrevex.lanrevex.common.extension.getDynamicName
import com.lanrevex.lanrevex.common.extension.getExtension
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import org.apache.commons.io.FileUtils
import kotlin.math.max

/**
 * Shrinks attachments before upload. Images are scaled down to at most MAX_SIZE px on the longer
 * side, turned upright from their EXIF orientation and written as JPEG at QUALITY. Videos are
 * copied through unchanged: no library served to this build can transcode video.
 */
class HzCompressor private constructor(private val context: Context) {

    companion object {
        private const val MAX_SIZE = 1280
        private const val QUALITY = 80

        fun with(context: Context) = HzCompressor(context)
    }

    /**
     * Writes the compressed copy of the image at imagePath into destination and returns its path.
     * Throws IOException when the file is not a decodable image.
     */
    fun compress(imagePath: String, destination: File): String {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(imagePath, bounds)
        // Power-of-two subsampling while the decoded image would still be at least twice MAX_SIZE.
        var sampleSize = 1
        while (max(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= MAX_SIZE) {
            sampleSize *= 2
        }
        val decoded = BitmapFactory.decodeFile(imagePath, BitmapFactory.Options().apply { inSampleSize = sampleSize })
            ?: throw IOException("Cannot decode image $imagePath")

        val matrix = Matrix()
        val scale = MAX_SIZE.toFloat() / max(decoded.width, decoded.height)
        if (scale < 1f) matrix.postScale(scale, scale)
        when (ExifInterface(imagePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
        }
        val bitmap: Bitmap = Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)

        val path = getFilename(destination)
        FileOutputStream(path).use { it.write(bitmap.compress(QUALITY)) }
        return path
    }

    /**
     * Copies the video at videoPath into destinationDir and returns the copy's path. width, height
     * and bitrate are the wanted output settings (none means the defaults); they go unused because
     * the video is not transcoded.
     */
    fun compressVideo(videoPath: String, destinationDir: String, width: Int = 0, height: Int = 0, bitrate: Int = 0): String {
        val extension = videoPath.getExtension().orEmpty().ifEmpty { ".mp4" }
        val copy = File(destinationDir, "video".getDynamicName().removeSuffix(".mp4") + extension)
        FileUtils.copyFile(File(videoPath), copy)
        return copy.absolutePath
    }

    /**
     * A new image file path in directory (created if missing), e.g. ".../IMG_1700000000000_1700000000.jpg".
     */
    fun getFilename(directory: File): String {
        directory.mkdirs()
        return File(directory, "image".getDynamicName()).absolutePath
    }
}
