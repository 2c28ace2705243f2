/*
 * Runs media-store scans on AsyncTasks. getDirs hands folder scanning to PhotoScannerTask. getDocs
 * starts DocScannerTask, which queries the external files table in doInBackground and returns its
 * list through the callback in onPostExecute. Each call starts a new task, and nothing is kept
 * between calls.
 */
package com.lanrevex.lanrevex.ui.main.media.gallery.utils

import android.content.ContentResolver
import android.os.AsyncTask
import android.os.Bundle
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import com.lanrevex.lanrevex.ui.main.media.gallery.cursors.PhotoScannerTask
import com.lanrevex.lanrevex.ui.main.media.gallery.cursors.loadercallbacks.FileMapResultCallback
import com.lanrevex.lanrevex.ui.main.media.gallery.cursors.loadercallbacks.FileResultCallback
import com.lanrevex.lanrevex.ui.main.media.gallery.models.Document
import com.lanrevex.lanrevex.ui.main.media.gallery.models.PhotoDirectory
import java.io.File

/**
 * Loads media folders and documents from the media store off the main thread; results come back on
 * the main thread.
 */
object MediaStoreHelper {

    /**
     * Media folders; with isMultiSelectionEnabled videos are included (see PhotoScannerTask).
     */
    fun getDirs(
        isMultiSelectionEnabled: Boolean?,
        contentResolver: ContentResolver,
        args: Bundle,
        resultCallback: FileResultCallback<PhotoDirectory>
    ) {
        PhotoScannerTask(isMultiSelectionEnabled, contentResolver, args, resultCallback).execute()
    }

    /**
     * Documents whose MIME type matches one of the given file extensions, newest first.
     */
    fun getDocs(contentResolver: ContentResolver, fileTypes: List<String>, resultCallback: FileMapResultCallback) {
        DocScannerTask(contentResolver, fileTypes, resultCallback).execute()
    }

    private class DocScannerTask(
        private val contentResolver: ContentResolver,
        private val fileTypes: List<String>,
        private val resultCallback: FileMapResultCallback
    ) : AsyncTask<Void, Void, List<Document>>() {

        override fun doInBackground(vararg params: Void?): List<Document> {
            // Extensions with no known MIME type are dropped and repeated types removed, so
            // passing "pdf" twice binds one argument.
            val mimeTypes = fileTypes.mapNotNull { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }.distinct()
            val documents = ArrayList<Document>()
            // With no usable types the query is skipped and an empty list is delivered.
            if (mimeTypes.isEmpty()) return documents
            // One ? placeholder per MIME type, bound from mimeTypes; two types give "mime_type IN
            // (?, ?)".
            val selection = MediaStore.Files.FileColumns.MIME_TYPE + " IN (" + mimeTypes.joinToString { "?" } + ")"
            // A null cursor means no rows and an empty result; use closes the cursor after the
            // loop.
            contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                arrayOf(
                    MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.TITLE,
                    MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.DATE_ADDED,
                    MediaStore.Files.FileColumns.SIZE
                ),
                selection, mimeTypes.toTypedArray(),
                MediaStore.Files.FileColumns.DATE_ADDED + " DESC"
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    // Column indexes follow the projection order: 0 id, 1 title, 2 data path, 3
                    // date added, 4 size. Rows with no path are skipped.
                    val path = cursor.getString(2) ?: continue
                    // A missing title falls back to the file name, so /x/report.pdf gives
                    // report.pdf.
                    documents.add(
                        Document(cursor.getInt(0), cursor.getString(1) ?: File(path).name, path,
                            cursor.getString(3), cursor.getString(4))
                    )
                }
            }
            return documents
        }

        /**
         * Runs on the main thread, so the callback may touch views.
         */
        override fun onPostExecute(result: List<Document>) {
            resultCallback.onResultCallback(result)
        }
    }
}
