/*
 * Helpers for exporting, naming and measuring local files and for splitting names out of URLs.
 * createZipFile and createTextFile write a list of paths or lines to disk. Both return the path
 * they were given, even when an IOException was caught and printed. The naming helpers build on
 * getExtension, which keeps the leading dot, and the size helpers read File.length, which is 0 for
 * a missing file.
 */
package com.lanrevex.lanrevex.common.extension

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.webkit.MimeTypeMap
import com.lanrevex.lanrevex.common.utils.CommonUtils
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.math.log10
import kotlin.math.min
import kotlin.math.pow

/**
 * Stores each listed file under its bare file name, with no folders, so two paths that end in the
 * same name give two entries with the same name.
 */
fun List<String>.createZipFile(zipFilePath: String): String {
    try {
        val bufferSize = 6 * 1024
        val data = ByteArray(bufferSize)
        ZipOutputStream(BufferedOutputStream(FileOutputStream(zipFilePath))).use { out ->

            for (i in this.indices) {
                val fi = FileInputStream(this[i])
                val origin = BufferedInputStream(fi, bufferSize)
                // Closing the buffered stream also closes the FileInputStream under it, one file
                // at a time.
                origin.use { input ->
                    val entry = ZipEntry(this[i].substring(this[i].lastIndexOf("/") + 1))
                    out.putNextEntry(entry)
                    // Copies the file in chunks of up to 6 KB until read returns -1 at end of
                    // file.
                    var count = input.read(data, 0, bufferSize)
                    while (count != -1) {
                        out.write(data, 0, count)
                        count = input.read(data, 0, bufferSize)
                    }
                }
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }

    return zipFilePath
}

fun List<String>.createTextFile(filePath: String): String {
    try {
        val exportData = File(filePath)
        FileWriter(exportData).use { fileWriter ->
            this.forEach {
                // Each element becomes one line, so an empty list leaves an empty file.
                fileWriter.append(it).append("\n")
            }
            fileWriter.flush()
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return filePath
}

fun String.getFileNameFromURL(): String {
    val splitURL = this.split("/")
    return splitURL[splitURL.size - 1]
}

/**
 * For example, "video" gives "VID_<millis>_<seconds>.mp4" and "photo.png" gives
 * "APP_<millis>_<seconds>.png", keeping its own extension.
 */
fun String.getDynamicName(): String {
    val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    val date = Date(calendar.timeInMillis)
    val prefix: String
    var ext = this.getExtension()

    prefix = when (this) {
        "image" -> "IMG"
        "video" -> "VID"
        else -> "APP"
    }

    // Only the bare words "image" and "video" have no dot, so only they get a default extension
    // here.
    if (ext == "") {
        ext = when (this) {
            "image" -> ".jpg"
            "video" -> ".mp4"
            else -> ""
        }
    }

    return "${prefix}_${System.currentTimeMillis()}_${(date.time / 1000)}${ext}"
}

/**
 * Returns from the last dot onward, so "a.tar.gz" gives ".gz", "readme" gives "", and an empty
 * string gives null.
 */
fun String.getExtension(): String? {
    if (this.isEmpty()) return null
    var index = this.lastIndexOf(".")
    if (index >= 0) {
        return this.substring(index)
    }
    return ""
}

fun String.getFileNameFromHttp(): String {
    if (this.isEmpty()) return ""
    try {
        val host = URL(this).host
        if (host.isNotEmpty() && this.endsWith(host)) {
            return ""
        }
    } catch (e: MalformedURLException) {
        return ""
    }

    val length = this.length

    var lastQMPos = this.lastIndexOf('?')
    if (lastQMPos == -1) {
        lastQMPos = length
    }

    var lastHashPos = this.lastIndexOf('#')
    if (lastHashPos == -1) {
        lastHashPos = length
    }

    val endIndex = min(lastQMPos, lastHashPos)
    val startIndex = this.lastIndexOf('/', endIndex - 1) + 1
    return this.substring(startIndex, endIndex)
}

fun String.getUniqueName(): String {
    val arr = this.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    // Needs at least one dot in the name, e.g. "photo.jpg" gives "photo_<time>.jpg".
    return arr[0] + "_" + CommonUtils.getCurrentTime() + "." + arr[1]
}

fun File.getMimeType(): String? {
    val ext = this.name.getExtension()!!
    val mimeType: String?
    if (ext.isNotEmpty()) {
        // MimeTypeMap takes the extension without its dot and returns null when it does not know
        // it.
        mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.substring(1))
    } else {
        mimeType = "application/octet-stream"
    }
    return mimeType
}

fun String.isExternalLocal(): Boolean {
    return this.startsWith("http://") || this.startsWith("https://")
}

fun String.getFileSizeLong(): Long {
    val file = File(this)
    return file.length()
}

fun String.getFileSizeString(): String {
    val file = File(this)
    return file.length().getSize()
}

fun String.getFileSizeInUnit(): String {
    val size = this.getFileSizeLong()
    if (size <= 0) return "0"
    val units =
        arrayOf("B", "KB", "MB", "GB", "TB")
    // Takes the whole part of log base 1024 of the size, e.g. 1536 bytes gives 1, so the result is
    // "1.5 KB".
    val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
    return DecimalFormat("#,##0.#").format(size / 1024.0.pow(digitGroups)) + " " + units[digitGroups]
}

/**
 * Duration in milliseconds of the audio or video file at this uri's path; 0 when it can't be read.
 */
fun Uri.getMediaDurationLong(): Long {
    val retriever = MediaMetadataRetriever()
    return try {
        retriever.setDataSource(path)
        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0
    } catch (e: Exception) {
        0
    } finally {
        // Runs on success and on failure, so the retriever is released on every path.
        retriever.release()
    }
}

/**
 * True while the file at this uri's path fits in maxSizeInMb megabytes, e.g. isLargeSize(2) is
 * false for a 3 MB file: the document picker adds a file only when this is true.
 */
fun Uri.isLargeSize(maxSizeInMb: Int): Boolean =
    File(path.orEmpty()).length() <= maxSizeInMb * 1024L * 1024L
