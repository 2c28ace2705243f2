/*
 * Backs a screen of switches that turn off audio-call, video-call and alert notifications, plus
 * one switch for all of them. On create it loads the stored values into LiveData flags (1 for on,
 * 0 for off) and keeps a snapshot. Every flag change re-runs validateMenu, which enables the menu
 * only while the flags differ from that snapshot. The switch methods keep the all flag consistent
 * with the other three. updateSettings sends a request and, on success, writes the flags into the
 * stored Settings and posts FINISH; on failure it posts SHOW_ERROR.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy.notification.post

import android.content.Intent
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.data.model.PostNotifications
import com.lanrevex.lanrevex.data.model.Settings
import com.lanrevex.lanrevex.data.remote.request.SettingsRequest
import com.lanrevex.lanrevex.data.repository.SettingsRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.xmpp.XmppMessageManager
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ActivityScope
class PostNotificationViewModel @Inject constructor(
    private val mDeviceSyncManager: XmppMessageManager,
    internal val sharedPreferenceHelper: SharedPreferenceHelper,
    private val settingsRepository: SettingsRepository
) : BaseActivityViewModel() {

    enum class PostNotificationEvent {
        SHOW_ERROR,
        FINISH
    }

    /**
     * Each flag holds 1 when its switch is on and 0 when off. A flag that was never set stays null
     * and counts as 0 in validateMenu and updateSettings.
     */
    var disableAudioCall = MutableLiveData<Int>()
    var disableVideoCall = MutableLiveData<Int>()
    var disableAllNotification = MutableLiveData<Int>()
    var disableAllAlerts = MutableLiveData<Int>()
    val isMenuEnabled = MediatorLiveData<Boolean>()
    var titleNotification = MutableLiveData<String>()

    /**
     * Snapshot taken in handleCreate and read by validateMenu, so handleCreate must run before any
     * flag is observed changing.
     */
    lateinit var postNotificationCopy: PostNotifications

    val uiEvents = EventLiveData<PostNotificationEvent>()

    /**
     * Read once at construction; updateSettings changes its postNotifications and saves this same
     * object back.
     */
    val settings: Settings

    init {
        isMenuEnabled.value = false
        settings = sharedPreferenceHelper.settings.get() as Settings
    }


    override fun handleCreate() {
        super.handleCreate()

        val postNotifications = (sharedPreferenceHelper.settings.get() as Settings).postNotifications

        disableAudioCall.value = postNotifications.disableAudio
        disableVideoCall.value = postNotifications.disableVideo
        disableAllAlerts.value = postNotifications.disableAlerts

        // The all flag becomes 1 only when all three stored flags are 1; otherwise it stays null,
        // which validateMenu treats as 0.
        if (postNotifications.disableAudio == 1 && postNotifications.disableVideo == 1 &&
                postNotifications.disableAlerts == 1)
            disableAllNotification.value = 1

        postNotificationCopy = postNotifications

        // MediatorLiveData.addSource throws when a source is already added with a different
        // observer. Such exceptions are swallowed here, so a repeated handleCreate keeps the first
        // observers.
        try{
            isMenuEnabled.addSource(disableAudioCall) {
                validateMenu()
            }
            isMenuEnabled.addSource(disableVideoCall) {
                validateMenu()
            }
            isMenuEnabled.addSource(disableAllNotification) {
                validateMenu()
            }
            isMenuEnabled.addSource(disableAllAlerts) {
                validateMenu()
            }
        }catch (Exception: Exception){}
    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        titleNotification.value = (context.getString(R.string.H004669))
    }


    internal fun switchAlerts(check: Boolean) {
        disableAllAlerts.value = if (check) 1 else 0
        changeNotificationSettings(check)
    }

    internal fun switchAllCall(check: Boolean) {
        if (!check){
            // Turning the all switch off clears the flags only if all three are currently on. For
            // example, audio 1, video 0 and alerts 1 leaves every flag unchanged.
            if (disableAudioCall.value == 1 && disableVideoCall.value == 1 && disableAllAlerts.value == 1){
                disableAllNotification.value = if (check) 1 else 0
                disableAudioCall.value = if (check) 1 else 0
                disableVideoCall.value = if (check) 1 else 0
                disableAllAlerts.value = if (check) 1 else 0
            }
        }else{
            // Turning it on sets all four flags to 1 directly, without going through
            // changeNotificationSettings.
            disableAllNotification.value = if (check) 1 else 0
            disableAudioCall.value = if (check) 1 else 0
            disableVideoCall.value = if (check) 1 else 0
            disableAllAlerts.value = if (check) 1 else 0
        }
    }

    internal fun switchAudioCall(check: Boolean) {
        disableAudioCall.value = if (check) 1 else 0
        changeNotificationSettings(check)
    }

    internal fun switchVideoCall(check: Boolean) {
        disableVideoCall.value = if (check) 1 else 0
        changeNotificationSettings(check)
    }

    // Keeps the "all notifications" switch in line with the individual switches
    private fun changeNotificationSettings(check: Boolean) {
        // Example: with audio 1, video 1 and alerts 0, switchAlerts(true) sets alerts to 1 and
        // then the all flag to 1. Switching any one off afterwards resets the all flag to 0.
        if (!check) {
            if (disableAllNotification.value == 1) {
                disableAllNotification.value = 0
            }
        } else {
            if (disableAudioCall.value == 1 && disableVideoCall.value == 1 && disableAllAlerts.value == 1) {
                disableAllNotification.value = if (check) 1 else 0
            } else {
                disableAllNotification.value = 0
            }
        }
    }

    fun updateSettings(request: SettingsRequest) {
        val onError: (Throwable) -> Unit = { error ->
            uiEvents.post(PostNotificationEvent.SHOW_ERROR, context.localizedError(error))
        }
        // The loader shows on subscribe and hides on either success or error; the subscription is
        // disposed with compositeDisposable.
        settingsRepository.updateSettings(request)
                .applyIoScheduler()
                .doOnSubscribe { showLoader() }
                .doOnTerminate { hideProgressDialog() }
                .subscribe(Consumer { response ->
                    if (response.isSuccess) {
                        // A successful response with a null body writes nothing and posts no
                        // event.
                        response.response?.let {
                            // Stores the current flags rather than the request contents, with
                            // unset flags saved as 0.
                            settings.postNotifications =
                                    PostNotifications(disableAudioCall.value ?: 0,
                                            disableVideoCall.value ?: 0,
                                            disableAllAlerts.value ?: 0,
                                            disableAllNotification.value ?: 0)

                            sharedPreferenceHelper.settings.set(settings)

                            uiEvents.post(PostNotificationEvent.FINISH)
                        }
                    } else {
                        // A failed status is wrapped in HzException with the body as JSON, then
                        // shown through the same SHOW_ERROR path as stream errors.
                        onError(HzException(response.status!!, Gson().toJson(response.response, Any::class.java)))
                    }
                }, Consumer { error ->
                    onError(error)
                }).disposeWith(compositeDisposable)
    }

    internal fun validateMenu() {
        // Builds the arguments in the same audio, video, alerts, all order as updateSettings and
        // compares them with the snapshot through PostNotifications.equals.
        isMenuEnabled.value = !PostNotifications(disableAudioCall.value ?: 0, disableVideoCall.value
                ?: 0, disableAllAlerts.value ?: 0, disableAllNotification.value ?: 0)
                .equals(postNotificationCopy)
    }
}
