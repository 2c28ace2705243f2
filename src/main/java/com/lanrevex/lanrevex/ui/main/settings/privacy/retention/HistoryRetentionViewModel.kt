/*
 * Backs the history retention screen by building the duration labels, tracking the chosen duration
 * and saving it through SettingsRepository into the locally stored settings. handleCreate must run
 * first, because it fills otherStrings and durationOptions, reads the stored retention and links
 * isMenuEnabled to durationValue. After that, the activity calls setDuration from the dialog and
 * updateSettings from the save action. Results reach the activity only as uiEvents. Duration ids 1
 * to 5 map to label positions 0 to 4.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy.retention

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.intArrays
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.data.model.HistoryRetention
import com.lanrevex.lanrevex.data.model.Settings
import com.lanrevex.lanrevex.data.remote.request.SettingsRequest
import com.lanrevex.lanrevex.data.repository.SettingsRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.google.gson.Gson
import javax.inject.Inject

@ActivityScope
class HistoryRetentionViewModel @Inject constructor(private val sharedPreferenceHelper: SharedPreferenceHelper,
                                                    private val settingsRepository: SettingsRepository) : BaseActivityViewModel() {


    /**
     * Read from the stored settings in handleCreate; setDuration changes its duration, and a
     * successful save writes it back into the settings.
     */
    private var historyRetention: HistoryRetention? = null

    var settings: Settings? = null
    /**
     * Dialog labels in display order; position i matches duration id i + 1 through
     * durationOptions.
     */
    var otherStrings = mutableListOf<String>()
    var durations = MutableLiveData<String>()
    var durationValue = MutableLiveData<Int>()
    /**
     * Maps duration id (1 to 5) to its label; filled in handleCreate.
     */
    private val durationOptions = HashMap<Int, String>()
    /**
     * Get the events to be shown in the UI.
     */
    val uiEvents = EventLiveData<HistoryRetentionEvent>()
    val isMenuEnabled = MediatorLiveData<Boolean>().apply { value = false }

    /**
     * Dialog position of the current choice, or -1 when the stored duration id has no label.
     */
    var selectedDuration = -1

    private lateinit var historyRetentionCopy: HistoryRetention

    /**
     * Reverse lookup from label to duration id: returns the key of a matching entry, or 0 when no
     * label matches.
     */
    private fun setId(value: String?): Int {
        return durationOptions.filter { it.value == value }.firstNotNullOfOrNull { (key, _) -> key }
                ?: 0
    }

    /**
     * Enables saving only when the duration differs from the retention loaded in handleCreate; an
     * unset durationValue compares as 0.
     */
    private fun validateMenu() {
        isMenuEnabled.value = historyRetentionCopy != HistoryRetention(
                durationValue.value ?: 0
        )
    }

    /**
     * Invoke on activity create.
     */
    override fun handleCreate() {
        super.handleCreate()

        // The first label stands alone, then each integer in the array is formatted into its own
        // label, so the array needs at least four items for the five lookups below.
        otherStrings.add(0, mContext.getString(R.string.H000394))
        mContext.intArrays[R.array.history_retention_item_name].forEach {
            otherStrings.add(mContext.getString(R.string.H002873, it))
        }

        durationOptions[1] = otherStrings[0]
        durationOptions[2] = otherStrings[1]
        durationOptions[3] = otherStrings[2]
        durationOptions[4] = otherStrings[3]
        durationOptions[5] = otherStrings[4]

        historyRetention = sharedPreferenceHelper.settings.get().historyRetention
        val retention = sharedPreferenceHelper.settings.get().historyRetention
        durations.setValue(durationOptions[retention.duration])
        durationValue.value = retention.duration
        // The lookup yields null for an id outside 1 to 5, so indexOf then gives -1.
        selectedDuration = otherStrings.indexOf(durationOptions[retention.duration])

        historyRetentionCopy = retention
        try {
            // After this, each durationValue change re-runs validateMenu while isMenuEnabled is
            // observed; addSource throws if the source is already added with another observer, and
            // the empty catch ignores that.
            isMenuEnabled.addSource(durationValue) { validateMenu() }
        } catch (e: Exception) {
        }

    }

    internal fun setDuration(type: String, duration: Int) {

        durations.value = type
        // Maps the dialog position back through its label; for example, position 0 takes
        // otherStrings[0] and gives id 1.
        durationValue.value = setId(otherStrings[duration])

        historyRetention?.let {
            it.duration = durationValue.value ?: 0
        }

    }

    fun showDurationDialog() {

        // The labels travel in arg0, which the activity casts back to List<String>.
        uiEvents.post(HistoryRetentionEvent.SHOW_DIALOG, otherStrings)
    }

    fun updateSettings() {

        // Every other field of the request is copied from the stored settings, so only the
        // retention duration changes.
        val settings = sharedPreferenceHelper.settings.get()

        val onError: (Throwable) -> Unit = {
            uiEvents.post(HistoryRetentionEvent.SHOW_ERROR, mContext.localizedError(it))
        }

        settingsRepository.updateSettings(SettingsRequest(
                settings.doNotDisturb.always,
                settings.doNotDisturb.scheduled,
                settings.doNotDisturb.fromTime,
                settings.doNotDisturb.toTime,
                durationValue.value ?: 0,
                settings.mediaAutoDownload.audios,
                settings.mediaAutoDownload.documents,
                settings.mediaAutoDownload.photos,
                settings.mediaAutoDownload.videos,
                settings.postersInvitation.posterInvite,
                settings.postNotifications.disableAllNotifications,
                settings.postNotifications.disableAudio,
                settings.postNotifications.disableAlerts,
                settings.postNotifications.disableVideo,
                settings.readReceipts.disableReceipts,
                settings.searchNotifications.disableAllNotifications,
                settings.searchNotifications.disableAudio,
                settings.searchNotifications.disableVideo,
                settings.searchNotifications.disableAlerts
        ))
                .applyIoScheduler()
                .doOnSubscribe { showLoader() }
                .doOnTerminate { hideProgressDialog() }
                .subscribe({

                    // A successful reply with a null response posts nothing and leaves the screen
                    // open.
                    if (it.isSuccess) {

                        it.response?.let {

                            // The stored settings are updated only after the server accepts the
                            // change.
                            historyRetention?.let { it1 ->

                                settings.historyRetention = it1
                                sharedPreferenceHelper.settings.set(settings)
                            }


                            uiEvents.post(HistoryRetentionEvent.FINISH)

                        }

                    } else {

                        // A failed reply becomes an HzException holding the status and the
                        // response as JSON, and it is shown through the same SHOW_ERROR path as
                        // transport errors.
                        onError(HzException(it.status!!, Gson().toJson(it.response, Any::class.java)))
                    }


                }, {
                    onError(it)
                }).disposeWith(compositeDisposable)

    }


    /**
     * Events to be shown in the UI.
     */
    enum class HistoryRetentionEvent {
        SHOW_DIALOG,
        /**
         * Show error from [arg0][com.lanrevex.lanrevex.ui.base.navigator.Event.arg0]
         */
        SHOW_ERROR,
        /**
         * Closes the activity; posted after a successful save.
         */
        FINISH
    }


}
