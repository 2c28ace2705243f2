/*
 * Backs a do-not-disturb settings screen. handleCreate loads the stored settings into LiveData for
 * the always and scheduled flags and the from/to times. It also keeps a snapshot of those
 * settings. The view changes values through the setters, and each change calls validateMenu, which
 * compares the current values with the snapshot to enable the save menu. updateSettings sends a
 * full settings request on the IO scheduler, writes the new values back to shared preferences on
 * success and posts FINISH or SHOW_ERROR. handleCreate must run before any setter, because
 * validateMenu reads the lateinit snapshot.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy.distrub

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.getTimeFromLong
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.data.model.DoNotDisturb
import com.lanrevex.lanrevex.data.model.Settings
import com.lanrevex.lanrevex.data.remote.request.SettingsRequest
import com.lanrevex.lanrevex.data.repository.SettingsRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import javax.inject.Inject

@ActivityScope
class DoNotDisturbViewModel @Inject constructor(private val sharedPreferenceHelper: SharedPreferenceHelper,
                                                private val settingsRepository: SettingsRepository) : BaseActivityViewModel() {

    var alwaysDoNotDisturb: MutableLiveData<Int> = MutableLiveData()
    var scheduledDoNotDisturb: MutableLiveData<Int> = MutableLiveData()
    var fromTime: MutableLiveData<String> = MutableLiveData()
    var toTime: MutableLiveData<String> = MutableLiveData()
    /**
     * Set once in handleCreate; validateMenu compares against it, so calling a setter before
     * handleCreate throws.
     */
    private lateinit var doNotDisturbCopy: DoNotDisturb

    var fromTimeStamp = 0L
    var toTimeStamp = 0L

    val isMenuEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    val uiEvents = EventLiveData<DoNotDisturbEvent>()

    /**
     * Compares the current values with the snapshot using !=. When scheduled is 1, both time
     * strings must also be non-empty. If scheduled is null, neither branch runs and isMenuEnabled
     * keeps its last value.
     */
    private fun validateMenu() {
        when {
            scheduledDoNotDisturb.value == 0 -> {
                isMenuEnabled.value = doNotDisturbCopy != DoNotDisturb(alwaysDoNotDisturb.value
                        ?: 0, fromTimeStamp, scheduledDoNotDisturb.value
                        ?: 0, toTimeStamp)
            }
            scheduledDoNotDisturb.value == 1 -> isMenuEnabled.value = (doNotDisturbCopy != DoNotDisturb(alwaysDoNotDisturb.value
                    ?: 0, fromTimeStamp, scheduledDoNotDisturb.value
                    ?: 0, toTimeStamp)) && fromTime.value != "" && toTime.value != ""
        }
    }

    override fun handleCreate() {
        super.handleCreate()

        val settings = sharedPreferenceHelper.settings.get() as Settings
        val donotdisturb = settings.doNotDisturb
        alwaysDoNotDisturb.value = donotdisturb.always
        scheduledDoNotDisturb.value = donotdisturb.scheduled

        // condition for zero time
        fromTime.value = when {
            // A time shows as "" when scheduled is 0 or the stored stamp's Int value is 0. For
            // example, scheduled 1 with fromTime 0 gives "", and scheduled 0 always gives "".
            scheduledDoNotDisturb.value == null || scheduledDoNotDisturb.value != 0 -> if (donotdisturb.fromTime.toInt() != 0) donotdisturb.fromTime.getTimeFromLong() else ""
            else -> ""
        }

        toTime.value = when {
            scheduledDoNotDisturb.value == null || scheduledDoNotDisturb.value != 0 -> if (donotdisturb.toTime.toInt() != 0) donotdisturb.toTime.getTimeFromLong() else ""
            else -> ""
        }

        // The raw stamps are kept even when scheduled is 0, so the first comparison in
        // validateMenu matches the stored values.
        fromTimeStamp = donotdisturb.fromTime
        toTimeStamp = donotdisturb.toTime
        doNotDisturbCopy = settings.doNotDisturb
    }


    internal fun setFromTime(time: String, timeStamp: Long) {
        fromTime.value = time
        fromTimeStamp = timeStamp
        validateMenu()
    }

    internal fun setToTime(time: String, timeStamp: Long) {
        toTime.value = time
        toTimeStamp = timeStamp
        validateMenu()
    }

    /**
     * Turning always on resets scheduled from 1 to 0, so only one mode is active. Turning it off
     * leaves scheduled as it is.
     */
    internal fun switchAlways(check: Boolean) {
        when {
            check -> {
                scheduledDoNotDisturb.run {
                    if (value != null && value == 1)
                        value = 0
                }
            }
        }
        alwaysDoNotDisturb.value = if (check) 1 else 0
        validateMenu()
    }

    internal fun switchScheduled(check: Boolean) {
        when {
            check -> {
                alwaysDoNotDisturb.run {
                    if (value != null && value == 1)
                        value = 0
                }
            }
        }
        scheduledDoNotDisturb.value = if (check) 1 else 0

        // Switching scheduled off clears both times and stamps. If it is switched back on, the
        // menu stays disabled until both times are picked again.
        if (!check) {
            fromTime.value = ""
            fromTimeStamp = 0L
            toTime.value = ""
            toTimeStamp = 0L
        }
        validateMenu()

    }


    fun updateSettings() {

        val settings = sharedPreferenceHelper.settings.get() as Settings
        // Times are sent only when scheduled is 1; otherwise both are 0. Every other field is
        // copied from the stored settings so the request carries the full set.
        val doNotDisturb = SettingsRequest(alwaysDoNotDisturb.value
                ?: 0, scheduledDoNotDisturb.value
                ?: 0, if (scheduledDoNotDisturb.value == 1) fromTimeStamp else 0, if (scheduledDoNotDisturb.value == 1) toTimeStamp else 0
                , settings.historyRetention.duration, settings.mediaAutoDownload.audios, settings.mediaAutoDownload.documents
                , settings.mediaAutoDownload.photos, settings.mediaAutoDownload.videos, settings.postersInvitation.posterInvite
                , settings.postNotifications.disableAllNotifications, settings.postNotifications.disableAudio, settings.postNotifications.disableAlerts
                , settings.postNotifications.disableVideo, settings.readReceipts.disableReceipts, settings.searchNotifications.disableAllNotifications
                , settings.searchNotifications.disableAudio, settings.searchNotifications.disableVideo, settings.searchNotifications.disableAlerts)

        settingsRepository.updateSettings(doNotDisturb)
                .applyIoScheduler()
                .doOnSubscribe {
                    showLoader()
                }
                .doOnTerminate {
                    hideProgressDialog()
                }
                .subscribe({ response ->
                    when (response.isSuccess) {
                        // A successful reply with a null body posts no event; doOnTerminate still
                        // hides the progress dialog.
                        true -> when (response.response != null) {
                            true -> {
                                // Applies the same zeroing as the request, so the stored values
                                // match what was sent.
                                settings.doNotDisturb = DoNotDisturb(alwaysDoNotDisturb.value
                                        ?: 0, if (scheduledDoNotDisturb.value == 1) fromTimeStamp else 0, scheduledDoNotDisturb.value
                                        ?: 0, if (scheduledDoNotDisturb.value == 1) toTimeStamp else 0)
                                sharedPreferenceHelper.settings.set(settings)
                                uiEvents.post(DoNotDisturbEvent.FINISH)
                            }
                            false -> {}
                        }

                        false -> {
                            // A failed reply is turned into an HzException from its status and
                            // JSON body to get a localized message. A null status would throw
                            // here.
                            val status = response.status!!
                            val resJson = Gson().toJson(response.response, Any::class.java)
                            HzException(status, resJson)
                                    .run { uiEvents.post(DoNotDisturbEvent.SHOW_ERROR, mContext.localizedError(this)) }
                        }
                    }
                }, {
                    // Transport or stream errors are reported through the same SHOW_ERROR event.
                    uiEvents.post(DoNotDisturbEvent.SHOW_ERROR, mContext.localizedError(it))
                }).disposeWith(compositeDisposable)
    }

    /**
     * One-shot events posted through uiEvents. SHOW_ERROR carries a localized message; FINISH is
     * posted only after the settings are saved.
     */
    enum class DoNotDisturbEvent {
        SHOW_ERROR, FINISH
    }


}
