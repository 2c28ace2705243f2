/*
 * Streams a file as an OkHttp request body in 12,288-byte chunks, reporting upload percentage
 * through an optional callback. contentLength gives the file size. Each writeTo call reopens the
 * file and bumps a call counter that persists between calls.
 */
package com.lanrevex.lanrevex.data.remote.request

import java.io.File
import java.io.FileInputStream
import java.io.IOException

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody

import okio.BufferedSink

class AttachmentRequestBody(
    private val file: File,
    private val onProgressUpdate: ((percentage: Float) -> Unit)? = null
) : RequestBody() {
    private var numWriteToCalls: Int = 0
    private val ignoreFirstNumberOfWriteToCalls: Int = 1

    companion object {
        private const val DEFAULT_BUFFER_SIZE = 3 * 4096
    }


    override fun contentLength(): Long {
        return file.length()
    }

    override fun contentType(): MediaType? {
        return "application/octet".toMediaType()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        numWriteToCalls++
        var uploaded = 0L
        val fileLength = file.length()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        var progress = 0F
        FileInputStream(file).use { input ->
            var read = input.read(buffer)
            while (read != -1) {
                uploaded += read
                sink.write(buffer, 0, read)
                read = input.read(buffer)
                // Progress is silent on the first writeTo call and reported only from the second
                // call onward.
                if (numWriteToCalls > ignoreFirstNumberOfWriteToCalls) {
                    val percentage = (uploaded.toFloat() / fileLength.toFloat()) * 100
                    // This reports after each gain of more than one point, or at exactly 100; for
                    // a 1,000,000-byte file, each chunk adds about 1.23 points, so every chunk
                    // reports.
                    if ((percentage - progress > 1) || (percentage == 100F)) {
                        onProgressUpdate?.invoke(percentage)
                        progress = percentage

                    }
                }
            }
        }
    }
}
