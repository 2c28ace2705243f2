package com.lanrevex.lanrevex.common.manager

import android.os.AsyncTask
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL

class DownloadTask(private val onStarted: (() -> Unit)? = null,
                      private val onSuccess: (() -> Unit)? = null,
                      private val onProgress: ((Int) -> Unit)? = null,
                      private val onFailed: (() -> Unit)? = null):
    AsyncTask<String, Int, String>() {

    override fun onProgressUpdate(vararg values: Int?) {
        super.onProgressUpdate(*values)
        // values[0] must be non-null; the only publisher is doInBackground.
        onProgress?.invoke(values[0]!!)
    }

    override fun onPreExecute() {
        super.onPreExecute()
        onStarted?.invoke()
    }

    /**
     * params[0] is the URL and params[1] the output path. Text is returned for a non-200
     * status or a failure; success and cancel return null.
     */
    override fun doInBackground(vararg params: String?): String? {
        var outputFile: OutputStream? = null
        var inputFile: InputStream? = null
        var connection: HttpURLConnection? = null
        try {
            val url = URL(params[0])
            connection = url.openConnection() as HttpURLConnection
            connection.connect()
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                return "Server ${connection.responseCode} ${connection.responseMessage}"
            }
            val fileLength = connection.contentLength
            inputFile = connection.inputStream
            outputFile = FileOutputStream(params[1] ?: "")
            val data = ByteArray(4096)
            var total: Long = 0
            var count = inputFile.read(data)
            while (count != -1) {
                // Cancellation is checked once per 4096-byte chunk.
                if (isCancelled) {
                    inputFile.close()
                    return null
                }
                total += count
                if (fileLength > 0) // only if total length is known
                    // Sent only when the length is known. For example, 2048 of 8192 bytes gives
                    // 25.
                    publishProgress((total * 100 / fileLength).toInt())
                outputFile.write(data, 0, count)
                count = inputFile.read(data)
            }
        } catch (e: Exception) {
            // any failure ends the download with the error text and removes the partial file
            if (outputFile != null) params[1]?.let { File(it).delete() }
            return e.toString()
        } finally {
            // Runs on success, failure and cancel alike. Close errors are logged and ignored.
            try {
                outputFile?.close()
                inputFile?.close()
            } catch (ignored: IOException) {
                ignored.printStackTrace()
            }
            connection?.disconnect()
        }
        return null
    }

    override fun onPostExecute(result: String?) {
        super.onPostExecute(result)
        // A null or empty result runs onSuccess, and any other text runs onFailed.
        if (result.isNullOrEmpty()) {
            onSuccess?.invoke()
        }  else {
            onFailed?.invoke()
        }
    }

}
