package com.lanrevex.lanrevex.ui.main.media.gallery.cursors.loadercallbacks

import com.lanrevex.lanrevex.ui.main.media.gallery.models.Document

/**
 * This interface is Implemented if an observer has to be notified of fetch completions.
 */
interface FileMapResultCallback {

    /**
     * A callback when fetch has been successfully completed.
     *
     * @param files List of files
     */
    fun onResultCallback(files: List<Document>)
}
