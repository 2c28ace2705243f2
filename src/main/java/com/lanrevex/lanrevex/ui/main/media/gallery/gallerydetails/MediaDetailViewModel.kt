package com.lanrevex.lanrevex.ui.main.media.gallery.gallerydetails

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.main.media.gallery.FilePickerActivity
import com.lanrevex.lanrevex.ui.main.media.gallery.cursors.loadercallbacks.FileResultCallback
import com.lanrevex.lanrevex.ui.main.media.gallery.models.Media
import com.lanrevex.lanrevex.ui.main.media.gallery.models.PhotoDirectory
import com.lanrevex.lanrevex.ui.main.media.gallery.utils.MediaStoreHelper
import javax.inject.Inject

/**
 * The media of one folder picked in FilePickerActivity. A parcelled folder carries no media, so
 * they are loaded again from the media store by the folder's bucket id.
 */
@ActivityScope
class MediaDetailViewModel @Inject constructor() : BaseActivityViewModel() {

    var photoDirectory: PhotoDirectory? = null
        private set

    /**
     * False for a single pick (a profile photo): the first tap returns it.
     */
    var isMultiSelectionEnabled = true
        private set

    /**
     * The attachment limit named when the cap is reached.
     */
    var maxAttachmentCount = 0
        private set

    val medias = MutableLiveData<List<Media>>()

    override fun handleIntent(intent: Intent) {
        photoDirectory = intent.getParcelableExtra(PhotoDirectory::class.java.simpleName)
        isMultiSelectionEnabled = intent.getBooleanExtra("enableTransferBtn", true)
        maxAttachmentCount = intent.getIntExtra(FilePickerActivity.EXTRA_MAX_SELECTION, 0)
    }

    fun loadMedia() {
        val args = Bundle().apply {
            putString("EXTRA_BUCKET_ID", photoDirectory?.bucketId)
            putInt("EXTRA_FILE_TYPE", 1)
        }
        MediaStoreHelper.getDirs(isMultiSelectionEnabled, mContext.contentResolver, args,
            object : FileResultCallback<PhotoDirectory>() {
                override fun onResultCallback(files: List<PhotoDirectory>) {
                    medias.value = files.flatMap { it.medias }
                }

                override fun onFailedCallBack() {
                    medias.value = emptyList()
                }
            })
    }
}
