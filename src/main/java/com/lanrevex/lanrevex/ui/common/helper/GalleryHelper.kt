package com.lanrevex.lanrevex.ui.common.helper

import android.app.Activity
import android.content.Intent
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.main.media.gallery.FilePickerActivity
import com.lanrevex.lanrevex.ui.main.media.gallery.docfiles.DocPickerActivity
import com.lanrevex.lanrevex.ui.main.media.gallery.utils.PickerManager

/**
 * Opens the in-app media and document pickers for a result. The picked paths come back in the
 * result intent ("SELECTED_PHOTOS" or "SELECTED_DOCS").
 */
class GalleryHelper(private val activity: Activity) {

    /**
     * Opens the media picker.
     *
     * @param currentTheme theme name the picker screens use
     * @param isProfile picking a profile picture: a single pick instead of a multi-selection
     * @param maxSelection how many items may be picked now, the free attachment slots
     * @param alreadySelectedCount the attachment limit the picker names when it is reached
     * @param alsoAllowVideos whether videos may be picked; the picker has no switch of its own for
     * this, and every caller allows videos exactly when it is not a profile pick
     * @param requestCode request code of the result
     * @param videoTrimLimit longest video in milliseconds, passed on with the picker's extras
     */
    fun openGallery(
        currentTheme: String,
        isProfile: Boolean,
        maxSelection: Int,
        alreadySelectedCount: Int,
        alsoAllowVideos: Boolean,
        requestCode: Int,
        videoTrimLimit: Int = 60000
    ) {
        // The picker's adapters stop adding once the current count reaches this cap.
        PickerManager.maxCount = maxSelection
        val intent = Intent(activity, FilePickerActivity::class.java)
            .putExtra(BaseToolbarActivity.EXTRA_THEME, currentTheme)
            .putExtra(FilePickerActivity.EXTRA_MULTI_SELECTION_ENABLED, !isProfile)
            .putExtra(FilePickerActivity.EXTRA_MAX_SELECTION, alreadySelectedCount)
            .putExtra(EXTRA_VIDEO_TRIM_DURATION, videoTrimLimit)
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * Opens the document picker.
     *
     * @param currentTheme theme name the picker screens use
     * @param maxSelection how many documents may be picked now, the free attachment slots
     * @param alreadySelectedCount the attachment limit the picker names when it is reached
     * @param requestCode request code of the result
     */
    fun openDocument(currentTheme: String, maxSelection: Int, alreadySelectedCount: Int, requestCode: Int) {
        PickerManager.maxCount = maxSelection
        val intent = Intent(activity, DocPickerActivity::class.java)
            .putExtra(BaseToolbarActivity.EXTRA_THEME, currentTheme)
            .putExtra(DocPickerActivity.EXTRA_MAX_SELECTION, alreadySelectedCount)
        activity.startActivityForResult(intent, requestCode)
    }

    private companion object {
        /**
         * Same key the camera screen reads its video limit from.
         */
        const val EXTRA_VIDEO_TRIM_DURATION = "video_trim_duration"
    }
}
