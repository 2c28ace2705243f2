package com.lanrevex.lanrevex.ui.main.media.gallery.utils

/**
 * What the media and document pickers have selected while they are open. Type 1 is media (photos
 * and videos), any other type documents. Callers reset it when a picker closes.
 */
object PickerManager {

    /**
     * How many items may be picked in all; set by the screen that opens a picker.
     */
    var maxCount = 0

    var title: String? = null

    var isShowGif = false

    var isDocSupport = true

    private val mediaFiles = ArrayList<String>()
    private val docFiles = ArrayList<String>()
    private val fileTypes = ArrayList<String>()

    /**
     * A copy of the picked media paths, so a later reset does not empty it.
     */
    val selectedPhotos: ArrayList<String>
        get() = ArrayList(mediaFiles)

    fun getCurrentCount() = mediaFiles.size + docFiles.size

    /**
     * Whether the pickers still take picks; at the cap the caller names the limit instead.
     */
    fun shouldAdd() = getCurrentCount() <= maxCount

    fun add(path: String?, type: Int) {
        val files = if (type == 1) mediaFiles else docFiles
        if (path != null && !files.contains(path)) files.add(path)
    }

    fun add(paths: List<String>, type: Int) {
        paths.forEach { add(it, type) }
    }

    fun remove(path: String?, type: Int) {
        (if (type == 1) mediaFiles else docFiles).remove(path)
    }

    /**
     * A copy of the picked document paths.
     */
    fun getSelectedFiles() = ArrayList(docFiles)

    /**
     * File extensions the document picker lists.
     */
    fun getFileTypes(): List<String> = fileTypes

    fun addDocTypes() {
        fileTypes.clear()
        fileTypes.addAll(listOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt"))
    }

    fun clearSelections() {
        mediaFiles.clear()
        docFiles.clear()
    }

    fun reset() {
        clearSelections()
        fileTypes.clear()
        title = null
    }
}
