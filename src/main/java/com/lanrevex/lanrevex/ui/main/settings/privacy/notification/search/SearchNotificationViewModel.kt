/*
 * Backs a screen of four search-notification switches: three for audio calls, video calls and
 * alerts, and one "all" switch kept in step with them. handleCreate loads the stored values into
 * the LiveData fields and keeps a copy of them. isMenuEnabled is recomputed from every switch
 * change against that copy. updateSettings sends the whole settings request, stores the new values
 * on success and posts FINISH, or posts SHOW_ERROR.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy.notification.search

import android.content.Intent
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.data.model.SearchNotifications
import com.lanrevex.lanrevex.data.model.Settings
import com.lanrevex.lanrevex.data.remote.request.SettingsRequest
import com.lanrevex.lanrevex.data.repository.SettingsRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import javax.inject.Inject

@ActivityScope
class SearchNotificationViewModel @Inject constructor(
    val sharedPreferenceHelper: SharedPreferenceHelper,
    private val settingsRepository: SettingsRepository
) : BaseActivityViewModel() {

    /**
     * One-shot events posted through uiEvents for the screen to react to.
     */
    enum class SearchNotificationEvent {
        SHOW_ERROR,
        FINISH
    }

    /**
     * Each switch field holds 1 when checked and 0 when not; it stays null until set, and readers
     * treat null as 0.
     */
    var disableAudioCall = MutableLiveData<Int>()
    var disableVideoCall = MutableLiveData<Int>()
    var disableAllNotification = MutableLiveData<Int>()
    var titleNotification = MutableLiveData<String>()
    var disableAllAlerts = MutableLiveData<Int>()
    /**
     * Baseline of the stored values, compared against the current switches to decide whether there
     * is anything to save.
     */
    private lateinit var searchNotificationCopy: SearchNotifications
    /**
     * Starts false so the menu is off until a switch differs from the baseline.
     */
    val isMenuEnabled = MediatorLiveData<Boolean>().apply { value = false }
    val uiEvents = EventLiveData<SearchNotificationEvent>()


    override fun handleCreate() {
        super.handleCreate()
        // Reads the cached settings rather than asking the server.
        with((sharedPreferenceHelper.settings.get() as Settings).searchNotifications) {
            disableAudioCall.value = disableAudio
            disableVideoCall.value = disableVideo
            disableAllAlerts.value = disableAlerts
            // The "all" flag is set only when all three are 1; otherwise it stays null, which
            // validateMenu and updateSettings read as 0.
            if (disableAudio == 1 && disableVideo == 1 && disableAlerts == 1) {
                disableAllNotification.value = 1
            }
            // Assigned before the sources below are added, because validateMenu reads this
            // lateinit field and would throw if it ran first.
            searchNotificationCopy = this
        }

        try {
            // Every value assignment to these four fields re-runs validateMenu while isMenuEnabled
            // has an active observer.
            isMenuEnabled.addSource(disableAudioCall) { validateMenu() }
            isMenuEnabled.addSource(disableVideoCall) { validateMenu() }
            isMenuEnabled.addSource(disableAllNotification) { validateMenu() }
            isMenuEnabled.addSource(disableAllAlerts) { validateMenu() }
        } catch (e: Exception) {
            // Source already added, no need to add it twice
        }

    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        // The title comes from a string resource, so it follows the device locale.
        titleNotification.value = context.getString(R.string.H001677)
    }

    /**
     * Checking "all" sets all four flags to 1. Unchecking it clears them only when all three are
     * 1. For example, with audio 1, video 0 and alerts 1, unchecking changes nothing.
     */
    internal fun switchAllCall(check: Boolean) {
        if (!check) {
            if (disableAudioCall.value == 1 && disableVideoCall.value == 1 && disableAllAlerts.value == 1) {
                disableAllNotification.value = if (check) 1 else 0
                disableAudioCall.value = if (check) 1 else 0
                disableVideoCall.value = if (check) 1 else 0
                disableAllAlerts.value = if (check) 1 else 0
            }
        } else {
            disableAllNotification.value = if (check) 1 else 0
            disableAudioCall.value = if (check) 1 else 0
            disableVideoCall.value = if (check) 1 else 0
            disableAllAlerts.value = if (check) 1 else 0
        }

    }

    /**
     * The video and alerts handlers follow the same pattern: set the flag, then bring the "all"
     * flag in line.
     */
    internal fun switchAudioCall(check: Boolean) {
        disableAudioCall.value = if (check) 1 else 0
        changeNotificationSettings(check)
    }


    /**
     * Keeps "all" consistent. Turning a switch on sets "all" to 1 only once audio, video and
     * alerts are all 1. Turning any switch off clears "all" if it was 1.
     */
    private fun changeNotificationSettings(check: Boolean) {
        if (check) {
            if (disableAudioCall.value == 1 && disableVideoCall.value == 1 && disableAllAlerts.value == 1) {
                disableAllNotification.value = if (check) 1 else 0
            }
        } else {
            if (disableAllNotification.value == 1) {
                disableAllNotification.value = 0
            }
        }
    }

    internal fun switchVideoCall(check: Boolean) {
        disableVideoCall.value = if (check) 1 else 0
        changeNotificationSettings(check)
    }

    internal fun switchAlerts(check: Boolean) {
        disableAllAlerts.value = if (check) 1 else 0
        changeNotificationSettings(check)
    }


    /**
     * The constructor order is audio, video, alerts, then all, matching how the result is built in
     * updateSettings. The menu is enabled when this snapshot is != the baseline copy.
     */
    private fun validateMenu() {
        isMenuEnabled.value = searchNotificationCopy != SearchNotifications(
            disableAudioCall.value
                ?: 0,
            disableVideoCall.value
                ?: 0,
            disableAllAlerts.value
                ?: 0,
            disableAllNotification.value
                ?: 0
        )
    }

    /**
     * Builds the request from the cached settings for every other section, and from the live
     * switch values for the search section.
     */
    fun updateSettings() {
        val settings = sharedPreferenceHelper.settings.get() as Settings

        // Handles both failed responses and stream errors
        val onError: (Throwable) -> Unit = {
            uiEvents.post(
                SearchNotificationEvent.SHOW_ERROR,
                context.localizedError(it)
            )
        }

        // The loader is shown on subscribe and hidden on terminate, so it is hidden on both
        // success and error.
        settingsRepository.updateSettings(

            SettingsRequest(
                doNotDisturbAlways = settings.doNotDisturb.always,
                doNotDisturbScheduled = settings.doNotDisturb.scheduled,
                doNotDisturbScheduledFrom = settings.doNotDisturb.fromTime,
                doNotDisturbScheduledTo = settings.doNotDisturb.toTime,
                historyRetentionDuration = settings.historyRetention.duration,
                mediaAutoDownloadAudios = settings.mediaAutoDownload.audios,
                mediaAutoDownloadDocuments = settings.mediaAutoDownload.documents,
                mediaAutoDownloadPhotos = settings.mediaAutoDownload.photos,
                mediaAutoDownloadVideos = settings.mediaAutoDownload.videos,
                postersInvitation = settings.postersInvitation.posterInvite,
                postNotificationDisableAllNotifications = settings.postNotifications.disableAllNotifications,
                postNotificationDisableAudioCalls = settings.postNotifications.disableAudio,
                postNotificationDisableAlerts = settings.postNotifications.disableAlerts,
                postNotificationDisableVideoCalls = settings.postNotifications.disableVideo,
                readReceiptsDisableReadReceipt = settings.readReceipts.disableReceipts,
                searchNotificationDisableAllNotifications = disableAllNotification.value
                    ?: 0,
                searchNotificationDisableAudioCalls = disableAudioCall.value
                    ?: 0,
                searchNotificationDisableVideoCalls = disableVideoCall.value
                    ?: 0,
                searchNotificationDisableAlerts = disableAllAlerts.value
                    ?: 0
            )
        )
            .applyIoScheduler()
            .doOnSubscribe {
                showLoader()
            }
            .doOnTerminate {
                hideProgressDialog()
            }
            .subscribe(
                { updateSettingResponse ->
                    updateSettingResponse.apply {
                        // A success with a null response stores nothing and posts no event, so the
                        // screen stays open.
                        if (isSuccess) {
                            response?.let {
                                // The cache is updated only after the server accepts the change,
                                // using the same values that were sent.
                                settings.searchNotifications =
                                    SearchNotifications(
                                        disableAudioCall.value
                                            ?: 0,
                                        disableVideoCall.value
                                            ?: 0,
                                        disableAllAlerts.value
                                            ?: 0,
                                        disableAllNotification.value
                                            ?: 0
                                    )
                                // The cache is written before FINISH is posted, so the next screen
                                // reads the saved values.
                                sharedPreferenceHelper.settings.set(settings)
                                uiEvents.post(SearchNotificationEvent.FINISH)
                            }
                        } else {
                            // A failed response is turned into an HzException built from its
                            // status and its JSON-serialized body, so it shares the error path
                            // with stream errors.
                            onError(
                                HzException(
                                    status!!,
                                    Gson().toJson(
                                        response,
                                        Any::class.java
                                    )
                                )
                            )
                        }
                    }
                },
                {
                    // Network or stream errors arrive here and post SHOW_ERROR through onError.
                    onError(it)
                })
            .disposeWith(compositeDisposable)
    }
}
