/*
 * Runs one MediaStore files query in the background, ordered by _ID descending, and groups
 * qualifying image and video rows into PhotoDirectory buckets. doInBackground builds the selection
 * from the path flag, EXTRA_FILE_TYPE and an optional EXTRA_BUCKET_ID. It passes the cursor to
 * getPhotoDirectories and then closes it. onPostExecute delivers a non-empty list through
 * resultCallback, or calls onFailedCallBack.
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

/**
 * path is a flag, not a location: with EXTRA_FILE_TYPE 1, true asks for images and videos, and
 * false asks for images only.
 */
class PhotoScannerTask(
    val path: Boolean?,
    val contentResolver: ContentResolver,
    private val args: Bundle,
    private val resultCallback: FileResultCallback<PhotoDirectory>?) :
    AsyncTask<Void, Void, List<PhotoDirectory>>() {


    override fun onPostExecute(result: List<PhotoDirectory>?) {
        super.onPostExecute(result)
        if (result != null && result.isNotEmpty()) {
            resultCallback?.onResultCallback(result.toList())
        } else {
            resultCallback?.onFailedCallBack()
        }
    }

    /**
     * No try/catch guards this loop, so an exception on any row ends the whole scan.
     */
    private fun getPhotoDirectories(data: Cursor): List<PhotoDirectory> {
        val photoDirectories = ArrayList<PhotoDirectory>()
        while (data.moveToNext()) {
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
            // Falls back to the text after the last dot when the lookup is empty. For example,
            // clip.mp4 fails the jpg test but passes below when its MEDIA_TYPE is video and it has
            // at least 1000 bytes.
            val ext = MimeTypeMap.getFileExtensionFromUrl(path)
            var output = if (ext == "") path.split(*(".".toCharArray()))
                .last() else ext

            // Videos too: the multi-selection query asks for them.
            if ((output == "" || output == "jpg" || output == "jpeg" || mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) && size >= 1000) {
                if (!path.endsWith(".gif")) {
                    // Rows arrive with the newest _ID first, so the passing row with the highest
                    // _ID in a bucket creates the directory and sets its DATE_ADDED.
                    if (!photoDirectories.contains(photoDirectory)) {
                        if (size > 0) {
                            photoDirectory.addPhoto(id, name, path, mediaType)
                        }
                        if (size > 0) {
                            photoDirectory.setDateAdded(data.getLong(data.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)))
                            photoDirectories.add(photoDirectory)
                        }
                    } else {
                        // Find directory
                        if (size > 0) {
                            // Later rows of the same bucket go into the instance already in the
                            // list, found by PhotoDirectory equality.
                            val directory =
                                photoDirectories[photoDirectories.indexOf(photoDirectory)]
                            directory.addPhoto(id, name, path, mediaType)
                        }
                    }
                }
            }
        }
        return photoDirectories
    }

    override fun doInBackground(vararg voids: Void?): List<PhotoDirectory> {
        val bucketId = args.getString("EXTRA_BUCKET_ID", null)
        val fileType = args.getInt("EXTRA_FILE_TYPE", 1)

        val fileUri = MediaStore.Files.getContentUri("external")

        var selection: String? = null
        // Any other EXTRA_FILE_TYPE, or a null path, leaves selection null. Without a bucket,
        // every row of the files table is then returned.
        if (fileType == 1 && path == true) {
            selection = "${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE} " +
                    "OR ${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO}"
        } else if (fileType == 1 && path == false) {
            selection = "${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE}"
        }
        // The parentheses keep the OR of the two media types grouped before the bucket test is
        // ANDed on.
        selection = if (bucketId != null) {
            "($selection) AND " +
                    MediaStore.Images.Media.BUCKET_ID + "=?"
        } else selection
        val selectionArgs = if (bucketId != null) arrayOf(bucketId) else null

        val photoDirectories: List<PhotoDirectory>
        val cursor = contentResolver.query(fileUri, null, selection, selectionArgs, MediaStore.Images.Media._ID + " DESC")

        // A null cursor gives an empty list, which onPostExecute reports as failure.
        if (cursor != null) {
            photoDirectories = getPhotoDirectories(cursor)
            cursor.close()
        } else {
            photoDirectories = ArrayList()
        }
        return photoDirectories
    }
}
