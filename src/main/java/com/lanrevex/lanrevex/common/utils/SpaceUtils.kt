package com.lanrevex.lanrevex.common.utils

import android.os.Environment

object SpaceUtils {

    /**
     * True when the external storage, where attachments are downloaded, has more usable bytes
     * than size.
     */
    fun checkSpaceIsAvailable(size: Long): Boolean {
        return Environment.getExternalStorageDirectory().usableSpace > size
    }
}
