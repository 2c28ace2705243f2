package com.lanrevex.lanrevex.ui.main.media.gallery.cursors.loadercallbacks

/**
 * This interface is Implemented if an observer has to be notified of fetch completions.
 *
 * @param T The return type of the result.
 */
interface FileResultCallback<in T> {

    /**
     * A callback when fetch has been failed.
     */
    fun onFailedCallBack()

    /**
     * A callback when fetch has been successfully completed.
     *
     * @param files List of files
     */
    fun onResultCallback(files: List<T>)
}
