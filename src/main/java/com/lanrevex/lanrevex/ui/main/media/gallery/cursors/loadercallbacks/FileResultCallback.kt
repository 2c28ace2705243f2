package com.lanrevex.lanrevex.ui.main.media.gallery.cursors.loadercallbacks

/**
 * Extended by an observer that has to be notified of fetch completions.
 *
 * @param T The return type of the result.
 */
abstract class FileResultCallback<in T> {

    /**
     * A callback when fetch has been failed.
     */
    abstract fun onFailedCallBack()

    /**
     * A callback when fetch has been successfully completed.
     *
     * @param files List of files
     */
    abstract fun onResultCallback(files: List<T>)
}
