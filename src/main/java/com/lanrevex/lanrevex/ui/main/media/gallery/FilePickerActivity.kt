/*
 * Shows the device's photo folders in a grid and returns the paths the user selected. On API 23
 * and up it first asks for storage write access. startGallery then hands the intent extras to
 * FilePickerViewModel, observes its one-shot events and starts the load. CALL_ADAPTER fills or
 * refreshes the grid. Tapping a folder opens MediaDetailsActivity, and a successful result from it
 * leads to RETURN_DATA, which sends PickerManager's selection back. The selection lives in
 * PickerManager, and both returnData and onBackPressed reset it.
 */
package com.lanrevex.lanrevex.ui.main.media.gallery

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.px
import com.lanrevex.lanrevex.common.extension.openApplicationSettings
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.databinding.ActivityGalleryPickerBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.base.adapter.recycler.decoration.ItemOffsetDecoration
import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack
import com.lanrevex.lanrevex.ui.main.media.gallery.adapter.FolderGridAdapter
import com.lanrevex.lanrevex.ui.main.media.gallery.gallerydetails.MediaDetailsActivity
import com.lanrevex.lanrevex.ui.main.media.gallery.models.PhotoDirectory
import com.lanrevex.lanrevex.ui.main.media.gallery.utils.PickerManager
import com.tbruyelle.rxpermissions2.RxPermissions

class FilePickerActivity : BaseToolbarActivity<ActivityGalleryPickerBinding, FilePickerViewModel>(),
    FolderGridAdapter.FolderGridAdapterListener, FilePickerNavigator {

    /**
     * Created by callAdapter on the first load, then reused so that later loads only swap its
     * data.
     */
    private var photoGridAdapter: FolderGridAdapter? = null

    override val layoutViewRes: Int
        get() = R.layout.activity_gallery_picker
    override val viewModelClass: Class<FilePickerViewModel>
        get() = FilePickerViewModel::class.java

    /**
     * Built once and added to the grid in startGallery.
     */
    private val gridSpacingItemDecoration = ItemOffsetDecoration(2.px)

    /**
     * The first call builds the adapter over viewModel.directory with an empty second list,
     * attaches it to the grid and registers this activity for folder clicks. Later calls pass the
     * same directory list again and redraw every item.
     */
    override fun callAdapter() {

        if (photoGridAdapter == null) {

            photoGridAdapter =
                FolderGridAdapter(
                    viewModel.directory,
                    ArrayList()
                )
            findViewById<RecyclerView>(R.id.recyclerview).adapter = photoGridAdapter
            photoGridAdapter?.setFolderGridAdapterListener(this)
        } else {
            photoGridAdapter?.setData(viewModel.directory)
            photoGridAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Runs on RETURN_DATA and sends whatever paths PickerManager holds as selected at that moment.
     */
    override fun returnData() {
        val photos = PickerManager.selectedPhotos
        returnData(photos)
    }

    /**
     * Also the exit taken when storage access is refused. PickerManager is cleared before leaving,
     * so the current selection does not carry into the next picker session.
     */
    override fun onBackPressed() {
        PickerManager.reset()
        setResult(RESULT_CANCELED, null)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(findViewById<Toolbar>(R.id.toolbar))
        // Below API 23, storage permission is granted at install time, so the gallery loads at
        // once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission()
        } else {
            startGallery()
        }
    }

    /**
     * Result contract: RESULT_OK with the paths under SELECTED_PHOTOS, the same key that
     * FilePickerViewModel.init reads when a caller passes in existing selections.
     */
    private fun returnData(photos: ArrayList<String>) {
        val intent = Intent()
        intent.putStringArrayListExtra("SELECTED_PHOTOS", photos)
        setResult(RESULT_OK, intent)
        finish()
        PickerManager.reset()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    @SuppressLint("CheckResult")
    private fun checkPermission() {
        // requestEach emits one Permission result for the single name requested. If it is granted,
        // the gallery loads. If it is denied but a rationale may still be shown, the picker
        // closes. If it is denied with no rationale allowed (the "don't ask again" case), a dialog
        // appears: submit opens the app settings and dismiss closes the picker.
        RxPermissions(this)
            .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe {
                if (it.granted) {
                    startGallery()
                } else if (it.shouldShowRequestPermissionRationale) {
                    onBackPressed()
                } else {
                    showCommonDialog(
                        this.getString(R.string.H004955),
                        getString(R.string.H004203),
                        getString(R.string.H002562),
                        getString(R.string.H000790),
                        object :
                            CommonDialogCallBack {
                            override fun onDismiss() {
                                onBackPressed()
                            }

                            override fun onSubmit() {
                                openApplicationSettings()
                            }
                        }, false
                    )
                }
            }.disposeWith(compositeDisposable)
    }

    /**
     * Order matters here. init must run first, because getData reads isMultiSelectionEnabled and
     * the title is set inside init. The observer is attached before getData so that the
     * CALL_ADAPTER event from the load reaches callAdapter.
     */
    private fun startGallery() {
        viewModel.init(intent.extras)

        viewModel.uiEvents.observe(this, {
            when (it.contentIfNotHandled) {
                FilePickerViewModel.FilePickerInfoEvent.RETURN_DATA -> returnData()
                FilePickerViewModel.FilePickerInfoEvent.CALL_ADAPTER -> callAdapter()
                // A null content carries no new event, so nothing is done.
                null -> {}
            }
        })
        supportActionBar?.setTitle(viewModel.title)
        findViewById<RecyclerView>(R.id.recyclerview).addItemDecoration(gridSpacingItemDecoration)
        viewModel.getData()

    }

    /**
     * The detail screen receives the folder, the selection limit, the theme, the cover path and
     * the multi-selection flag. Request code 235 is the code FilePickerViewModel.handleResult
     * matches, and a RESULT_OK for it becomes RETURN_DATA.
     */
    override fun onFolderClicked(photoDirectory: PhotoDirectory, coverPath: String?) {
        val intent = Intent(this, MediaDetailsActivity::class.java)
        intent.putExtra(PhotoDirectory::class.java.simpleName, photoDirectory)
        intent.putExtra(EXTRA_MAX_SELECTION, viewModel.maxAttachmentCount)
        intent.putExtra("theme", getCurrentTheme())
        intent.putExtra("photodirectory", coverPath)
        intent.putExtra("enableTransferBtn", viewModel.isMultiSelectionEnabled)
        startActivityForResult(
            intent, 235
        )
    }

    /**
     * Extra keys that FilePickerViewModel.init reads from the launch intent; the value under
     * EXTRA_MAX_SELECTION is also forwarded to MediaDetailsActivity.
     */
    companion object {
        const val EXTRA_MULTI_SELECTION_ENABLED = "profile_or_post"
        const val EXTRA_MAX_SELECTION = "count"
    }
}
