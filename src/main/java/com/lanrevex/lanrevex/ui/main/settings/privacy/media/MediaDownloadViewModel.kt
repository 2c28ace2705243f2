/*
 * Backs a media auto-download settings screen: it reads the saved MediaDownload from shared
 * preferences and exposes, for each media type, a label and a numeric id as LiveData that the UI
 * changes by list position. handleCreate must run first, because it fills the label table, the
 * saved snapshot and the menu sources. Each id change reaches isMenuEnabled through validateMenu,
 * which compares the current ids with the snapshot. updateSettings sends a request through
 * SettingsRepository, saves mediaDownload on success and reports the outcome on uiEvents.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy.media

import com.lanrevex.lanrevex.R
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.deepCopy
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.data.model.MediaDownload
import com.lanrevex.lanrevex.data.model.Settings
import com.lanrevex.lanrevex.data.remote.request.SettingsRequest
import com.lanrevex.lanrevex.data.repository.SettingsRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.xmpp.XmppMessageManager

import com.google.gson.Gson

import javax.inject.Inject

@ActivityScope
class MediaDownloadViewModel @Inject constructor(private val mDeviceSyncManager: XmppMessageManager, private val sharedPreferenceHelper: SharedPreferenceHelper, private val settingsRepository: SettingsRepository) : BaseActivityViewModel() {
    /**
     * Settings object read in handleCreate; the set*Setting methods write chosen ids into it and
     * updateSettings saves it. When it is null, the setters change only the LiveData.
     */
    var mediaDownload: MediaDownload? = null
    /**
     * Labels from the resource array; positions 0, 1 and 2 pair with option ids 1, 2 and 3 through
     * mediaDownloadOptions.
     */
    var otherStrings = mutableListOf<String>()
    /**
     * Each media type has a label for display and an id for comparing and saving; only the id
     * LiveData feed isMenuEnabled.
     */
    var photoDownloadSetting = MutableLiveData<String>()
    var photoDownloadSettingValue = MutableLiveData<Int>()
    var audioDownloadSetting = MutableLiveData<String>()
    var audioDownloadSettingValue = MutableLiveData<Int>()
    var videoDownloadSetting = MutableLiveData<String>()
    var videoDownloadSettingValue = MutableLiveData<Int>()
    var documentDownloadSetting = MutableLiveData<String>()
    var documentDownloadSettingValue = MutableLiveData<Int>()
    /**
     * Holds ids 1 to 3 after handleCreate, so any other stored id has no label and looks up as
     * null.
     */
    private val mediaDownloadOptions = HashMap<Int, String>()
    /**
     * Index into otherStrings of the saved option, set in handleCreate, or -1 when the stored id
     * has no label; the set*Setting methods leave these unchanged.
     */
    var selectedPhotoOption = -1
    var selectedVideoOption = -1
    var selectedDocumentOption = -1
    var selectedAudioOption = -1

    val uiEvents = EventLiveData<MediaAutoDownloadEvent>()
    /**
     * Baseline taken before any edits, so changes to mediaDownload do not move what validateMenu
     * compares against.
     */
    lateinit var mediaAutoDownloadCopy: MediaDownload
    /**
     * Read once at construction; updateSettings writes mediaDownload into this instance and saves
     * it, so its other fields come from this read.
     */
    val settings= sharedPreferenceHelper.settings.get() as Settings

    override fun handleCreate() {
        super.handleCreate()
        // Must come before the three map entries, which need at least three items in the array.
        otherStrings.addAll(mContext.resources.getStringArray(R.array.media_download_settings_item_name))
        mediaDownloadOptions[1] = otherStrings [0]
        mediaDownloadOptions[2] = otherStrings [1]
        mediaDownloadOptions[3] = otherStrings [2]

        mediaDownload = (sharedPreferenceHelper.settings.get() as Settings).mediaAutoDownload
        val settings= sharedPreferenceHelper.settings.get() as Settings
        mediaDownload?.let {
            photoDownloadSetting.value = mediaDownloadOptions[it.photos]
            audioDownloadSetting.value = mediaDownloadOptions[it.audios]
            videoDownloadSetting.value = mediaDownloadOptions[it.videos]
            documentDownloadSetting.value = mediaDownloadOptions[it.documents]

            // Example: photos = 2 gives label otherStrings[1] and index 1, while photos = 0 gives
            // a null label and index -1.
            selectedPhotoOption = otherStrings.indexOf(mediaDownloadOptions[it.photos])
            selectedVideoOption = otherStrings.indexOf(mediaDownloadOptions[it.videos])
            selectedDocumentOption = otherStrings.indexOf(mediaDownloadOptions[it.documents])
            selectedAudioOption = otherStrings.indexOf(mediaDownloadOptions[it.audios])
            photoDownloadSettingValue.value=it.photos
            audioDownloadSettingValue.value=it.audios
            videoDownloadSettingValue.value=it.videos
            documentDownloadSettingValue.value=it.documents
            mediaAutoDownloadCopy = it.deepCopy()
        }
        // With no saved auto-download entry the baseline is all zeros, so any chosen option
        // enables the menu.
        if (!::mediaAutoDownloadCopy.isInitialized) mediaAutoDownloadCopy = MediaDownload(0, 0, 0, 0)

        // MediatorLiveData.addSource throws when a source is already added with a different
        // observer, as a second handleCreate would do; the catch keeps that from escaping.
        try {
            isMenuEnabled.addSource(photoDownloadSettingValue) { validateMenu() }
            isMenuEnabled.addSource(audioDownloadSettingValue) { validateMenu() }
            isMenuEnabled.addSource(videoDownloadSettingValue) { validateMenu() }
            isMenuEnabled.addSource(documentDownloadSettingValue) { validateMenu() }
        } catch (e: Exception) {

        }
    }


    // Maps an option label back to its option id, 0 when not found
    private fun setId(value: String): Int {
        var selid = 0
        for (id in mediaDownloadOptions.entries) {
            if (id.value == value) {
                selid = id.key;
                break
            }
        }
        return selid
    }

    /**
     * Position 0 stores id 1, and a position past 2 stores 0 through setId; type is shown as given
     * and is not checked against the position.
     */
    fun setAudioSetting(type: String, selectedPosition: Int) {
        audioDownloadSetting.value = type
        audioDownloadSettingValue.value = setId(otherStrings[selectedPosition])
        mediaDownload?.audios = setId(otherStrings[selectedPosition])
    }

    fun setDocumentSetting(type: String, selectedPosition: Int) {
        documentDownloadSetting.value = type
        documentDownloadSettingValue.value = setId(otherStrings[selectedPosition])
        mediaDownload?.documents = setId(otherStrings[selectedPosition])
    }

    fun setPhotoSetting(type: String, selectedPosition: Int) {
        photoDownloadSetting.value = type
        photoDownloadSettingValue.value = setId(otherStrings[selectedPosition])
        mediaDownload?.photos = setId(otherStrings[selectedPosition])
    }

    fun setVideoSetting(type: String, selectedPosition: Int) {
        videoDownloadSetting.value = type
        videoDownloadSettingValue.value = setId(otherStrings[selectedPosition])
        mediaDownload?.videos = setId(otherStrings[selectedPosition])
    }

    fun updateSettings(request: SettingsRequest) {
        val onError: (Throwable) -> Unit = {
            uiEvents.post(MediaAutoDownloadEvent.SHOW_ERROR, mContext.localizedError(it))
        }
        // The loader shows on subscribe and hides when the request succeeds or fails.
        settingsRepository.updateSettings(request)
                .applyIoScheduler()
                .doOnSubscribe { showLoader() }
                .doOnTerminate { hideProgressDialog() }
                .subscribe(
                        {
                            if (it.isSuccess) {
                                // A successful result with a null response saves nothing and posts
                                // no event.
                                it.response?.let {
                                    mediaDownload?.let {
                                        settings.mediaAutoDownload = it
                                        sharedPreferenceHelper.settings.set(settings)
                                    }
                                    uiEvents.post(MediaAutoDownloadEvent.FINISH)
                                }
                            } else {
                                // A non-success result becomes an HzException carrying the status
                                // and the response as JSON, and it takes the same error path as a
                                // failed request.
                                val exception = HzException(it.status!!, Gson().toJson(it.response, Any::class.java))
                                onError(exception)
                            }
                        },
                        {
                            onError(it)
                        }
                )
                .disposeWith(compositeDisposable)
    }

    /**
     * Starts false so the menu stays off until validateMenu first runs.
     */
    val isMenuEnabled: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply { value = false }

    // Menu is enabled only while the selection differs from the saved settings
    fun validateMenu() {
        val audioDownload=audioDownloadSettingValue.value?:0
        val documentDownload=documentDownloadSettingValue.value?:0
        val photoDownload=photoDownloadSettingValue.value?:0
        val videoDownload=videoDownloadSettingValue.value?:0
        // Missing ids count as 0, matching the all-zero baseline. Example: saved photos is 1 and
        // the user picks position 1, so the photo id becomes 2, the objects differ and the menu
        // turns on.
        val mediaDownload=MediaDownload(audioDownload,documentDownload,photoDownload,videoDownload)

        isMenuEnabled.value = mediaAutoDownloadCopy!=mediaDownload
    }

    /**
     * Posted on uiEvents; SHOW_ERROR carries the localized error text, and FINISH follows a
     * successful save.
     */
    enum class MediaAutoDownloadEvent {
        SHOW_DIALOG,
        SHOW_ERROR,
        FINISH
    }

}
