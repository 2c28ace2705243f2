/*
 * Lets the user pick documents from the device's media store and returns their paths to the
 * caller. On Android M and later, startup first requests storage permission. openDocument then
 * seeds the shared PickerManager selection from the launching intent, loads documents through
 * MediaStoreHelper and shows them in a FileListAdapter. The adapter is given this activity as its
 * DocPickerNavigator, whose callbacks refresh the title and the done item or show a top snackbar.
 * PickerManager state is shared beyond this activity, so both the done exit and the back exit
 * reset it.
 */
package com.lanrevex.lanrevex.ui.main.media.gallery.docfiles

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.openApplicationSettings
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.databinding.ActivityFilePickerBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack
import com.lanrevex.lanrevex.ui.main.media.gallery.adapter.FileListAdapter
import com.lanrevex.lanrevex.ui.main.media.gallery.cursors.loadercallbacks.FileMapResultCallback
import com.lanrevex.lanrevex.ui.main.media.gallery.models.Document
import com.lanrevex.lanrevex.ui.main.media.gallery.utils.MediaStoreHelper
import com.lanrevex.lanrevex.ui.main.media.gallery.utils.PickerManager
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.activity_file_picker.*

class DocPickerActivity : BaseToolbarActivity<ActivityFilePickerBinding, DocPickerViewModel>(), DocPickerNavigator {

    // Created on the first non-empty load and reused afterwards, so later loads only swap its
    // data.
    private var fileListAdapter: FileListAdapter? = null

    // Done menu item, kept so onItemSelected can enable it only while something is selected; it
    // stays null until the menu is created, and the safe calls then skip it.
    private var selectAllItem: MenuItem? = null
    // Picker type read from EXTRA_PICKER_TYPE; it decides which second argument PickerManager.add
    // receives.
    private var type = 0

    override fun getLayoutResId() = R.layout.activity_file_picker

    override val viewModelClass = DocPickerViewModel::class.java


    var list = ArrayList<Document>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(toolbar)
        // Below Android M, permissions are granted at install time, so documents load at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission()
        } else {
            openDocument()
        }
    }

    @SuppressLint("CheckResult")
    @RequiresApi(Build.VERSION_CODES.M)
    private fun checkPermission() {
        // Each permission result arrives as its own emission, and the subscription is added to
        // compositeDisposable.
        RxPermissions(this).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe { permission ->
                if (permission.granted) {
                    // `permission.name` is granted !
                    openDocument()
                } else if (permission.shouldShowRequestPermissionRationale) {
                    // Denied but still askable: the picker simply closes with a cancelled result.
                    onBackPressed()
                } else {
                    // At least one denied permission with ask never again
                    // Need to go to the settings
                    showCommonDialog(getString(R.string.H004955),
                        getString(R.string.H004203), getString(R.string.H002562), getString(R.string.H003292),
                        object : CommonDialogCallBack {
                            override fun onSubmit() {
                                // Sends the user to the app's settings screen, where the
                                // permission can still be granted.
                                this@DocPickerActivity.openApplicationSettings()
                            }

                            override fun onDismiss() {
                                // Dismissing the dialog cancels the picker the same way a back
                                // press does.
                                onBackPressed()
                            }

                        }, false)
                }
            }.disposeWith(compositeDisposable)
    }

    private fun initView() {
        recyclerview.layoutManager = LinearLayoutManager(this)
        setData()
    }

    private fun openDocument() {
        val intent = intent
        if (intent != null) {
            // Must run before initView, because updateList passes viewModel.maxAttachmentCount to
            // the adapter.
            viewModel.init(intent.extras)
            val selectedPaths = intent.getStringArrayListExtra("SELECTED_DOCS")
            type = intent.getIntExtra("EXTRA_PICKER_TYPE", 17)
            selectedPaths?.let {
                // In single-selection mode the incoming paths are dropped, so the picker starts
                // empty; for example, with maxCount 1 and two incoming paths, an empty list is
                // added.
                if (PickerManager.maxCount == 1) {
                    it.clear()
                }
                // Clears any selections left in the shared manager, so only this launch's paths
                // count.
                PickerManager.clearSelections()
                // Type 17, which is also the default when the extra is absent, registers paths
                // with 1; any other type uses 2.
                if (type == 17) {
                    PickerManager.add(it, 1)
                } else {
                    PickerManager.add(it, 2)
                }

            }
        }
        openSpecificFragment()
        initView()
        // The title starts from the preselected count, before any list item is touched.
        setTitle(PickerManager.getCurrentCount())
    }

    private fun openSpecificFragment() {
        // Document file types are added only when PickerManager supports documents; setData later
        // queries with PickerManager.getFileTypes().
        if (PickerManager.isDocSupport) {
            PickerManager.addDocTypes()
        }
    }


    private fun returnData(paths: ArrayList<String>?) {
        val intent = Intent()
        // The result uses the same SELECTED_DOCS key that the launching intent supplied.
        intent.putStringArrayListExtra("SELECTED_DOCS", paths)
        setResult(RESULT_OK, intent)
        finish()
        // finish only schedules the close, so the reset still runs, after the paths have already
        // been placed in the result intent.
        PickerManager.reset()
    }


    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.doc_select -> {
                // The done item returns every currently selected path.
                returnData(PickerManager.getSelectedFiles())
            }
            android.R.id.home -> {
                onBackPressed()
                // Home is consumed here; other ids fall through to the base handler.
                return true
            }
        }

        return super.onOptionsItemSelectedSafe(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.doc_picker_menu, menu)
        selectAllItem = menu.findItem(R.id.doc_select)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onBackPressed() {
        // The cancelled result is set before the superclass handles the press, so the caller
        // receives RESULT_CANCELED.
        setResult(RESULT_CANCELED)
        super.onBackPressed()
        // Clears the shared selections, so the next picker launch starts fresh.
        PickerManager.reset()
        finish()
    }

    /**
     * Loads the documents from the media store
     */
    private fun setData() {
        MediaStoreHelper.getDocs(contentResolver, PickerManager.getFileTypes(),
            object : FileMapResultCallback {
                override fun onResultCallback(files: List<Document>) {
                    // The progress bar is hidden as soon as results arrive, whether or not any
                    // document was found.
                    progressBar?.visibility = View.GONE
                    setDataOnFragments(files)
                }
            })

    }

    /**
     * Shows the loaded documents and hides the progress bar
     */
    private fun setDataOnFragments(filesMap: List<Document>) {
        updateList(filesMap)
        progressBar?.visibility = View.GONE
    }

    /**
     * Shows the documents in the list, or the empty view if there are none
     */
    private fun updateList(dirs: List<Document>) {

        // An empty result goes to the else branch, which hides the list and shows the empty view
        // instead.
        if (!dirs.isEmpty()) {
            recyclerview.visibility = View.VISIBLE
            if (fileListAdapter == null) {
                // The adapter receives the current selection, the maximum attachment count and
                // this activity as its navigator.
                fileListAdapter = FileListAdapter(
                    this,
                    dirs,
                    PickerManager.getSelectedFiles(),
                    viewModel.maxAttachmentCount,
                    this
                )
                recyclerview.adapter = fileListAdapter
            } else {
                fileListAdapter?.setData(dirs)
                fileListAdapter?.notifyDataSetChanged()
            }
            // Re-syncs the done item and the title with the selection once the list is bound.
            onItemSelected()
        } else {
            recyclerview.visibility = View.GONE
            empty_view.visibility = View.VISIBLE
            empty_view.typeface = ResourcesCompat.getFont(applicationContext, R.font.roboto_regular)
        }
    }

    override fun onItemSelected() {
        val maxCount = PickerManager.maxCount

        // Done is enabled only when something is selected; for example, a count of 0 disables it
        // and a count of 1 enables it.
        selectAllItem?.isEnabled = PickerManager.getCurrentCount() > 0
        if (maxCount == 1) {
            // With single selection, the result is already marked OK, although without an intent
            // carrying paths.
            setResult(RESULT_OK, null)
        }
        setTitle(PickerManager.getCurrentCount())

    }


    /**
     * Method is used to set the base title of the AppBar
     */
    override fun setTitle(count: Int) {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            PickerManager.maxCount
            // For example, count 2 formats H004629 with 2, while count 0 falls back to H002650.
            title = if (count > 0) {
                getString(R.string.H004629, count)

            } else {
                getString(R.string.H002650)
            }

        }
    }

    override fun maxAttachment(count: Int) {
        // count fills in the message telling the user the selection limit was reached.
        v_error.showTopSnack(getString(R.string.H004116, count))
    }

    override fun docFileExceeded() {
        // The size limit text is passed to the message as a fixed "2 MB" argument.
        v_error.showTopSnack(getString(R.string.H003602, "2 MB"))
    }

    override fun unsupportedFileFormat() {
        v_error.showTopSnack(getString(R.string.H001052))
    }

    companion object {

        private val TAG = DocPickerActivity::class.java.simpleName
        /**
         * Intent extra key from which DocPickerViewModel.init reads the maximum selection count.
         */
        const val EXTRA_MAX_SELECTION = "count"

        fun newInstance(): DocPickerActivity {
            return DocPickerActivity()
        }

    }


}
