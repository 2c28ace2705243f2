/*
 * Scans the external MediaStore files table off the main thread and groups qualifying JPEG rows
 * into PhotoDirectory buckets. doInBackground builds one of two queries. One filters by media type
 * and the other by a folder-path prefix, and either can be narrowed to one bucket. It passes the
 * cursor to getPhotoDirectories and then closes it. onPostExecute reports the non-empty list
 * through resultCallback, or calls onFailedCallBack.
 */
package com.lanrevex.lanrevex.ui.main.media.gallery.cursors

import android.content.ContentResolver
import android.database.Cursor
import android.os.AsyncTask
import android.os.Bundle
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import com.lanrevex.lanrevex.ui.main.media.gallery.cursors.loadercallbacks.FileResultCallback
import com.lanrevex.lanrevex.ui.main.media.gallery.models.PhotoDirectory
import java.io.File
import java.util.Locale

/**
 * When boolean is true, the query matches on the parent folder of path instead of media type, so
 * path must then be non-null.
 */
class MediaScannerTask(
    var boolean: Boolean,
    var path: String?,
    val contentResolver: ContentResolver,
    private val args: Bundle,
    private val resultCallback: FileResultCallback<PhotoDirectory>?) :
    AsyncTask<Void, Void, List<PhotoDirectory>>() {


    /**
     * Runs on the main thread after doInBackground. An empty list is reported as failure, just
     * like a null one.
     */
    override fun onPostExecute(result: List<PhotoDirectory>?) {
        super.onPostExecute(result)
        if (result != null && result.isNotEmpty()) {
            resultCallback?.onResultCallback(result.toList())
        } else {
            resultCallback?.onFailedCallBack()
        }
    }

    /**
     * Reads the cursor forward from its current position. A row whose column read or parsing
     * throws is skipped by the catch below rather than ending the scan.
     */
    private fun getPhotoDirectories(data: Cursor): List<PhotoDirectory> {
        val photoDirectories = ArrayList<PhotoDirectory>()
        while (data.moveToNext()) {
            try {
                // Get the ID of the image
                val id = data.getInt(data.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                // Get the ID of the bucket the image is related to
                val bucketId = data.getString(data.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID))
                // Get the name of the bucket the image is related to
                val bucketName = data.getString(data.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
                // Get the path of the image
                val path = data.getString(data.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                // Get the name of the image
                val name = data.getString(data.getColumnIndexOrThrow(MediaStore.Images.Media.TITLE))
                val mediaType = data.getInt(data.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE))
                val size = data.getInt(data.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE))

                // Create a new directory entity
                val photoDirectory = PhotoDirectory()
                photoDirectory.setBucketId(bucketId)
                photoDirectory.setName(bucketName)
                // When the lookup returns empty, the text after the last dot is used instead. A
                // path with no dot then yields the whole path, which fails the check below.
                val ext = MimeTypeMap.getFileExtensionFromUrl(path)
                var output = if (ext == "") path.split(*(".".toCharArray()))
                    .last() else ext

                // Only an exact jpg, jpeg or empty extension with at least 1000 bytes passes. For
                // example, a 500-byte x.jpg and any x.png are dropped.
                if ((output == "" || output == "jpg" || output == "jpeg") && size >= 1000) {
                    if (!path.endsWith(".gif")) {
                        // Membership uses PhotoDirectory equality, so later equal rows are added
                        // to the first instance in the list.
                        if (!photoDirectories.contains(photoDirectory)) {
                            if (!path.toLowerCase(Locale.ENGLISH).endsWith("gif")
                                && !path.toLowerCase(Locale.ENGLISH).endsWith("png") && size > 0
                            ) {
                                photoDirectory.addPhoto(id, name, path, mediaType)
                            }
                            // DATE_ADDED comes only from the row that creates the directory. The
                            // sort order is empty, so which row that is depends on the provider.
                            photoDirectory.setDateAdded(data.getLong(data.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)))
                            photoDirectories.add(photoDirectory)
                        } else {
                            // Find directory
                            val directory =
                                photoDirectories[photoDirectories.indexOf(photoDirectory)]
                            directory.addPhoto(id, name, path, mediaType)
                        }
                    }
                }
            } catch (e: Exception) {
                // Rows that cannot be read are skipped
            }
        }
        return photoDirectories
    }

    override fun doInBackground(vararg voids: Void?): List<PhotoDirectory> {
        // Null when no bucket was given, which drops the BUCKET_ID clause and its argument from
        // either query.
        val bucketId = args.getString("EXTRA_BUCKET_ID", null)
        val fileUri = MediaStore.Files.getContentUri("external")
        val selection = if (bucketId != null) {
            "${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE} " +
                    "AND ${MediaStore.Images.Media.BUCKET_ID}" + "=?"
        } else {
            "${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE}"
        }
        val bucketArgs = if (bucketId != null) arrayOf(bucketId) else null
        // The folder query has no MEDIA_TYPE clause, so other file types are left to the extension
        // filter.
        val selectionSpecificDirectory = if (bucketId != null) {
            "${MediaStore.MediaColumns.DATA} LIKE ? AND ${MediaStore.Images.Media.BUCKET_ID}" + "=?"
        } else {
            "${MediaStore.MediaColumns.DATA} LIKE ?"
        }
        // For path /sdcard/DCIM/a.jpg the pattern is /sdcard/DCIM%, which also matches files in
        // nested folders.
        val selectionArgs = if (!boolean) null else if (bucketId != null) {
            arrayOf(File(path).parent + "%", bucketId)
        } else {
            arrayOf(File(path).parent + "%")
        }

        val photoDirectories: List<PhotoDirectory>
        val cursor = if (!boolean) {
            contentResolver.query(
                fileUri,
                null,
                selection,
                bucketArgs,
                "")
        } else {
            contentResolver.query(
                fileUri,
                null,
                selectionSpecificDirectory,
                selectionArgs,
                "")
        }
        if (cursor != null) {
            photoDirectories = getPhotoDirectories(cursor)
            cursor.close()
        } else {
            photoDirectories = ArrayList()
        }
        return photoDirectories
    }
}
