package com.lanrevex.lanrevex.ui.main.media.gallery.docfiles

/**
 * Implemented by DocPickerActivity, which passes itself to FileListAdapter.
 */
interface DocPickerNavigator {


    /**
     * On Item click
     */
    fun onItemSelected()

    /**
     * Max file count reach
     */
    fun maxAttachment(count: Int)

    /**
     * Doc size > 2MB
     */
    fun docFileExceeded()

    /**
     *   Doc format unsupported
     */
    fun unsupportedFileFormat()
}
