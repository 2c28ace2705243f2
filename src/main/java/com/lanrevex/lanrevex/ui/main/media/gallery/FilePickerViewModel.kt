/*
 * Loads photo folders from the media store for the picker screen and tells FilePickerActivity what
 * to do through one-shot events. init must run before getData, because it reads the launch extras,
 * seeds PickerManager with paths already selected and takes the title from PickerManager. getData
 * queries MediaStoreHelper, and updateLists appends the folders to directory, builds a combined
 * folder and emits CALL_ADAPTER. A RESULT_OK for request 235 emits RETURN_DATA. isLoading starts
 * true and turns false on either success or failure.
 */
package com.lanrevex.lanrevex.ui.main.media.gallery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.navigator.Event
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.ui.common.widget.livedata.asLiveData
import com.lanrevex.lanrevex.ui.main.media.gallery.cursors.loadercallbacks.FileResultCallback
import com.lanrevex.lanrevex.ui.main.media.gallery.models.PhotoDirectory
import com.lanrevex.lanrevex.ui.main.media.gallery.utils.MediaStoreHelper
import com.lanrevex.lanrevex.ui.main.media.gallery.utils.PickerManager
import javax.inject.Inject

@ActivityScope
class FilePickerViewModel @Inject constructor() : BaseActivityViewModel() {

    /**
     * Each signal is wrapped in an Event, so the activity's observer acts on it only once.
     */
    private val _uiEvents: EventLiveData<FilePickerInfoEvent> = EventLiveData()
    val uiEvents: LiveData<Event<FilePickerInfoEvent>>
        get() = _uiEvents.asLiveData()
    /**
     * Reused across queries; getData writes the GIF flag and the file type into it before each
     * getDirs call.
     */
    val mediaStoreArgs = Bundle()
    /**
     * Aggregate folder that updateLists fills with the media of every loaded folder.
     */
    private val photoDirectory = PhotoDirectory()

    var selectedPaths : ArrayList<String>? = null
    /**
     * Stays null when there are no extras. getData then behaves as for true, because only an
     * explicit false selects the single-query branch.
     */
    var isMultiSelectionEnabled : Boolean? = null
    var maxAttachmentCount : Int = 0
    /**
     * Starts true, so the screen begins in the loading state.
     */
    val isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = true }

    /**
     * Backs the grid adapter. updateLists only appends to it, so each completed load adds to the
     * entries already listed.
     */
    val directory = mutableListOf<PhotoDirectory>()

    private var _title: String = ""
    val title: String
        get() = _title

    /**
     * Leaves the title empty when PickerManager has none.
     */
    private fun setToolbarTitle() {
        PickerManager.title?.let { _title = it }
    }


    /**
     * With a null bundle, every field keeps its default: null paths, a null flag and a count of
     * zero. When the bundle lacks a key, multi-selection defaults to true and the maximum to 0.
     * Any paths passed under SELECTED_PHOTOS are added to PickerManager's selection.
     */
    fun init(bundle: Bundle?) {

        if (bundle != null){
            selectedPaths = bundle.getStringArrayList("SELECTED_PHOTOS")
            isMultiSelectionEnabled = bundle.getBoolean(FilePickerActivity.EXTRA_MULTI_SELECTION_ENABLED,true)
            maxAttachmentCount = bundle.getInt(FilePickerActivity.EXTRA_MAX_SELECTION,0)
            if (selectedPaths != null && selectedPaths != null) {
                PickerManager.add(selectedPaths!!, 1)
            }
        }
        setToolbarTitle()
    }





    /**
     * 235 is the request code FilePickerActivity uses to open MediaDetailsActivity. Other codes
     * and non-OK results send no event.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 235) {
            _uiEvents.post(FilePickerInfoEvent.RETURN_DATA)
        }
    }



    /**
     * Worked case: folders A (3 items), B (2) and C (0) give an aggregate of 5 items. coverPath is
     * A's first item, and dateAdded ends as C's, because the assignment runs on every pass while A
     * is non-empty. If the first folder is empty, neither field is set. CALL_ADAPTER is emitted
     * even for an empty list.
     */
    private fun updateLists(photoDirectories: MutableList<PhotoDirectory>) {
        isLoading.value = false
        directory.addAll(photoDirectories)
        photoDirectory.bucketId = "ALL_PHOTOS_BUCKET_ID"
        for (i in photoDirectories.indices) {
            (photoDirectory
                .addPhotos(photoDirectories[i].medias))
            if (photoDirectories.size > 0 && photoDirectories[0].medias.size > 0) {
                photoDirectory.dateAdded = (photoDirectories[i].dateAdded)
                photoDirectory.coverPath = (photoDirectories[0].medias[0].path)
            }
        }
        _uiEvents.value = Event(FilePickerInfoEvent.CALL_ADAPTER)

    }

    /**
     * Writes the GIF setting and the file type into mediaStoreArgs before querying. Only an
     * explicit false for isMultiSelectionEnabled takes the single-query branch; true or null run
     * the nested pair of queries.
     */
    fun getData(){

        mediaStoreArgs.putBoolean("SHOW_GIF", PickerManager.isShowGif)
        mediaStoreArgs.putInt("EXTRA_FILE_TYPE", 1)

        if (isMultiSelectionEnabled == false) {
            mediaStoreArgs.putBoolean("SHOW_GIF", PickerManager.isShowGif)
            mediaStoreArgs.putInt("EXTRA_FILE_TYPE", 1)
            MediaStoreHelper.getDirs(
                isMultiSelectionEnabled,
                Lanrevex.applicationContext().contentResolver,
                mediaStoreArgs, object :
                    FileResultCallback<PhotoDirectory>(){
                    override fun onResultCallback(files: List<PhotoDirectory>) {
                        updateLists(files.toMutableList())

                    }

                    // On failure only isLoading changes. No event is sent, so callAdapter is never
                    // reached from this load.
                    override fun onFailedCallBack() {
                        isLoading.value = false
                    }
                }
            )

        } else {
            // the first query's result is dropped; the directories come from a second query
            MediaStoreHelper.getDirs(
                isMultiSelectionEnabled,
                Lanrevex.applicationContext().contentResolver,
                mediaStoreArgs, object :
                    FileResultCallback<PhotoDirectory>(){
                    override fun onResultCallback(files: List<PhotoDirectory>) {
                        mediaStoreArgs.putBoolean("SHOW_GIF", PickerManager.isShowGif)
                        mediaStoreArgs.putInt("EXTRA_FILE_TYPE", 1)
                        MediaStoreHelper.getDirs(
                            isMultiSelectionEnabled,
                            Lanrevex.applicationContext().contentResolver,
                            mediaStoreArgs, object :
                                FileResultCallback<PhotoDirectory>(){
                                override fun onResultCallback(files: List<PhotoDirectory>) {
                                    updateLists(files.toMutableList())

                                }

                                override fun onFailedCallBack() {
                                    isLoading.value = false
                                }


                            }
                        )
                    }

                    // A failure of the outer query also ends loading without an event, and the
                    // inner query never starts.
                    override fun onFailedCallBack() {
                        isLoading.value = false

                    }
                }
            )

        }
    }

    /**
     * RETURN_DATA ends the picker with the current selection; CALL_ADAPTER fills or refreshes the
     * grid.
     */
    enum class FilePickerInfoEvent {
        RETURN_DATA, CALL_ADAPTER
    }

}
