/*
 * Encodes bitmaps as JPEG bytes and saves them as files in the app cache directory.
 * createThumbnail takes a full-screen frame from a video path and saves it at quality 70; toFile
 * saves a bitmap at quality 100. Both name the file from the current time in milliseconds, and
 * both use compress as the shared encoder.
 */
package com.lanrevex.lanrevex.common.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.media.ThumbnailUtils
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import com.lanrevex.lanrevex.Lanrevex
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

//compress bitmap
fun Bitmap.compress(quality: Int): ByteArray {
    val byteArrayOutputStream = ByteArrayOutputStream()
    // Quality runs from 0 to 100 and is passed straight to the JPEG encoder.
    compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream)
    return byteArrayOutputStream.toByteArray()
}

//to create bitmap from resource
fun Context.createBitmapFromResource(vectorResId: Int): Bitmap? {
    val drawable: Drawable? = ContextCompat.getDrawable(this, vectorResId)
    drawable?.apply {
        // Setting the bounds to the intrinsic size makes the drawable fill the whole bitmap it is
        // drawn into.
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        // createBitmap rejects a width or height of zero or less, so the drawable needs a positive
        // intrinsic size.
        val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        return bitmap
    }
    // Reached only when the resource gives no drawable.
    return null
}

fun String.createThumbnail(): String {
    this.let {
        // Returns null when no frame can be taken from the path; the function then returns an
        // empty string.
        val thumb = ThumbnailUtils.createVideoThumbnail(this, MediaStore.Video.Thumbnails.FULL_SCREEN_KIND)
        thumb?.run {
            val dir = Lanrevex.applicationContext().cacheDir.absoluteFile
            val fileName = "${System.currentTimeMillis()}.jpg"

            File(dir, fileName).apply {
                createNewFile()
                FileOutputStream(this).use {
                    it.write(this@run.compress(70))
                    it.flush()
                }
                // Returning from inside the run block skips the fallback empty-string return
                // below.
                return absolutePath
            }
        }
    }
    return ""
}

@Throws(IOException::class)
fun Bitmap.toFile(): File {

    val dir = Lanrevex.applicationContext().cacheDir.absolutePath
    val fileName = "${System.currentTimeMillis()}.jpg"

    return File(dir, fileName).apply {
        createNewFile()
        FileOutputStream(this).use {
            it.write(this@toFile.compress(100))
            it.flush()
        }
    }
}
