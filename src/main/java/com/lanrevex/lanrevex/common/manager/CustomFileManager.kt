/*
 * Builds and uses a folder tree under external storage named after the app. It has a root,
 * top-level folders named by one string array, and, in each of them except Exports, subfolders
 * named by a second array. makeDir creates that tree. createNewFile, getFileLocalPath and
 * saveBitmapFile each check the root first, call makeDir when it is missing and retry once it
 * exists, returning null otherwise. The path constants are built from FolderType and SubFolderType
 * names, not from the resource arrays. Exceptions are caught and printed rather than thrown.
 */
package com.lanrevex.lanrevex.common.manager

import android.graphics.Bitmap
import android.os.Environment

import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R

import java.io.File
import java.io.FileOutputStream

import org.apache.commons.io.FileUtils

class CustomFileManager {
    /**
     * Application context, used to read the folder-name resources.
     */
    private val mContext: Lanrevex = Lanrevex.applicationContext()

    private fun makeInnerDir(directory: File) {
        // Each name in this array becomes a folder directly under the given directory.
        val innerDirs = mContext.resources.getStringArray(R.array.folders_name)

        for (currentIndexFolder in innerDirs) {
            val newFile = File(directory.absolutePath + File.separator + currentIndexFolder);
            try {
                if (!newFile.isDirectory) {
                    // Subfolders are added after a successful mkdir here, or for a folder that
                    // already exists below. Exports never gets them, and the comparison ignores
                    // case.
                    if (newFile.mkdir() && !currentIndexFolder.equals(FolderType.TYPE_EXPORTS,true))
                        makeSubInnerDir(newFile)
                } else {
                    if (!currentIndexFolder.equals(FolderType.TYPE_EXPORTS,true))
                        makeSubInnerDir(newFile)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun makeSubInnerDir(directory: File) {
        val subInnerDirs = mContext.resources.getStringArray(R.array.sub_folders_name)

        for (currentIndexFolder in subInnerDirs) {
            try {
                val newFile = File(directory.absolutePath + File.separator + currentIndexFolder);

                // Existing folders are kept, and a failed mkdir is not reported.
                if (!newFile.isDirectory) {
                    newFile.mkdir()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * Read once, when the companion object is first used, so the application context must
         * already be available.
         */
        private val APP_NAME = Lanrevex.applicationContext().resources.getString(R.string.app_name)

        /**
         * Root of the tree: the external storage directory, a separator and the app name. Every
         * path below extends it.
         */
        val SDCARD_PATH = Environment.getExternalStorageDirectory().toString()+File.separator + APP_NAME

        val PHOTO_PATH = SDCARD_PATH + File.separator + FolderType.TYPE_PHOTOS
        val PHOTO_SENT_PATH = PHOTO_PATH + File.separator + SubFolderType.TYPE_SENT
        val PHOTO_RECEIVED_PATH = PHOTO_PATH + File.separator + SubFolderType.TYPE_RECEIVED

        val VIDEO_PATH = SDCARD_PATH + File.separator + FolderType.TYPE_VIDEOS
        val VIDEO_SENT_PATH = VIDEO_PATH + File.separator + SubFolderType.TYPE_SENT
        val VIDEO_RECEIVED_PATH = VIDEO_PATH + File.separator + SubFolderType.TYPE_RECEIVED

        val DOCUMENT_PATH = SDCARD_PATH + File.separator + FolderType.TYPE_DOCUMENTS
        val DOCUMENT_SENT_PATH = DOCUMENT_PATH + File.separator + SubFolderType.TYPE_SENT
        val DOCUMENT_RECEIVED_PATH = DOCUMENT_PATH + File.separator + SubFolderType.TYPE_RECEIVED

        val AUDIO_PATH = SDCARD_PATH + File.separator + FolderType.TYPE_AUDIOS
        val AUDIO_SENT_PATH = AUDIO_PATH + File.separator + SubFolderType.TYPE_SENT
        val AUDIO_RECEIVED_PATH = AUDIO_PATH + File.separator + SubFolderType.TYPE_RECEIVED

        val EXPORTS_PATH = SDCARD_PATH + File.separator + FolderType.TYPE_EXPORTS

        /**
         * A new File on each access, so each directory check reflects the current disk state.
         */
        val rootDirectory:File
            get() = File(SDCARD_PATH)
    }

    /**
     * Copies sourcePath into destinationPath under customName, or under the source file's own
     * name, and returns the destination File or null.
     */
    fun createNewFile(sourcePath:String, destinationPath:String, customName:String? = null): File? {

        try {
            // When the root folder is missing, folders are created first and the call is
            // repeated; null if the root folder still cannot be made.
            if (!rootDirectory.isDirectory || !rootDirectory.exists())
            {
                makeDir()
                if (rootDirectory.isDirectory)
                    return createNewFile(sourcePath, destinationPath, customName)
                return null
            }

            val directory = File(destinationPath)

            if(directory.isDirectory && directory.exists())
            {
                val fileName = customName ?: File(sourcePath).name
                val copyTo = File(directory, fileName)

                // An existing file with that name is returned as it is; its content is neither
                // compared nor overwritten.
                if (copyTo.exists())
                    return copyTo

                FileUtils.copyFile(File(sourcePath), copyTo)

                return copyTo
            }

            // Missing parent folders are created as well; if that fails, the result is null.
            return if (directory.mkdirs()) {
                val fileName = customName ?: File(sourcePath).name
                val copyTo = File(directory, fileName)
                if (!copyTo.exists())
                    FileUtils.copyFile(File(sourcePath), copyTo)
                // Example: customName "a.jpg" with destination PHOTO_SENT_PATH gives
                // Photos/Sent/a.jpg under the root.
                copyTo
            } else null

        } catch (e: Exception) {
            // Any copy or I/O failure falls through to the final null.
            e.printStackTrace()
        }

        return null
    }

    /**
     * Returns path/name only when that file already exists. Apart from folders, it never creates
     * or copies anything.
     */
    fun getFileLocalPath(path: String, name: String): File?
    {
        if (!rootDirectory.isDirectory)
        {
            makeDir()
            if (rootDirectory.isDirectory)
                return getFileLocalPath(path, name)
            return null
        }

        val directory = File(path)

        if(!directory.isDirectory) {

            // The folder was just created, so the existence check normally gives null, but the
            // folder stays in place.
            return if (directory.mkdirs()) {

                val localFile = File(path + File.separator + name)

                if (localFile.exists())
                    localFile
                else null

            } else null
        }
        else
        {
            val localFile = File(path + File.separator + name)

            return if (localFile.exists())
                localFile
            else null
        }
    }

    /**
     * Uses mkdir, not mkdirs, so the storage directory must exist. If the root already exists,
     * inner folders are still checked and any missing ones are added.
     */
    fun makeDir() {
        val directory = File(SDCARD_PATH)

        try {
            if (!directory.isDirectory) {
                if (directory.mkdir()) {
                    makeInnerDir(directory)
                }
            } else {
                makeInnerDir(directory)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes bm as a JPEG at quality 100 to dirPath/fileName, replacing any existing file.
     */
    fun saveBitmapFile(bm: Bitmap, fileName: String, dirPath: String): File? {

        if (!rootDirectory.isDirectory) {
            makeDir()
            if (rootDirectory.isDirectory)
                return saveBitmapFile(bm, fileName, dirPath)
            return null
        }

        // Stays null only when dirPath cannot be created. After a failed write the File is still
        // returned, though its content may be missing or partial.
        var file:File? = null
        val myDir = File(dirPath)

        if (!myDir.isDirectory) {

            if(myDir.mkdirs()) {
                file = File(dirPath, fileName)
                try {
                    // use closes the stream even when compress throws.
                    FileOutputStream(file).use { out ->
                        bm.compress(Bitmap.CompressFormat.JPEG, 100, out)
                        out.flush()
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        else
        {
            file = File(dirPath, fileName)
            try {
                FileOutputStream(file).use { out ->
                    bm.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    out.flush()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return file
    }

    /**
     * Top-level folder names for the path constants; TYPE_EXPORTS is also compared with the
     * resource names to skip subfolders.
     */
    object FolderType
    {
        const val TYPE_PHOTOS = "Photos"
        const val TYPE_VIDEOS = "Videos"
        const val TYPE_DOCUMENTS = "Documents"
        const val TYPE_AUDIOS = "Audios"
        const val TYPE_EXPORTS = "Exports"
    }

    /**
     * Subfolder names for each type's Sent and Received path constants.
     */
    object SubFolderType
    {
        const val TYPE_SENT = "Sent"
        const val TYPE_RECEIVED = "Received"
    }
}
