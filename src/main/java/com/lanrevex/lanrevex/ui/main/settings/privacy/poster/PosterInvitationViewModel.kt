/*
 * Holds the poster invitation state for its screen and saves it. handleCreate reads the stored
 * PosterInvitation, keeps it as a baseline and loads its value into postersInvite. From then on,
 * each change to postersInvite reruns validateMenu, which enables save only while the value
 * differs from the baseline. updateSettings sends the request on the IO scheduler and shows a
 * loader while it runs. On success it stores the new value in the cached settings and posts
 * FINISH; on failure it posts SHOW_ERROR with a localized message.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy.poster

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.data.model.PosterInvitation
import com.lanrevex.lanrevex.data.model.Settings
import com.lanrevex.lanrevex.data.remote.request.SettingsRequest
import com.lanrevex.lanrevex.data.repository.SettingsRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ActivityScope
class PosterInvitationViewModel @Inject constructor(
    internal val sharedPreferenceHelper: SharedPreferenceHelper,
    private val settingsRepository: SettingsRepository
) : BaseActivityViewModel() {
    /**
     * Holds 1 or 0 once the screen has started. Every reader treats null as 0.
     */
    var postersInvite = MutableLiveData<Int?>()
    /**
     * The baseline for validateMenu. It must be assigned before validateMenu first runs.
     */
    lateinit var posterNotificationCopy: PosterInvitation
    val uiEvents: EventLiveData<PosterInvitationEvent> = EventLiveData()
    /**
     * Starts false so save stays disabled until the value changes.
     */
    val isMenuEnabled = MediatorLiveData<Boolean>().apply { value = false }
    /**
     * Read once when the ViewModel is built. The activity fills requests from it, and
     * updateSettings changes and writes back this same instance.
     */
    val settings: Settings = sharedPreferenceHelper.settings.get()

    override fun handleCreate() {
        super.handleCreate()
        val postersInvitation: PosterInvitation =
            sharedPreferenceHelper.settings.get().postersInvitation
        postersInvite.value = postersInvitation.posterInvite
        // Assigned before addSource, so validateMenu never reads the lateinit copy while it is
        // unset.
        posterNotificationCopy = postersInvitation
        // addSource throws if postersInvite is already registered with a different observer, for
        // example on a second handleCreate; the empty catch discards that.
        try {
            isMenuEnabled.addSource(postersInvite) {
                validateMenu()
            }
        } catch (e: Exception) {
        }
    }

    internal fun setPosterInvite(status: Boolean) {
        postersInvite.value = if (status) 1 else 0
    }


    fun updateSettings(request: SettingsRequest) {
        val single = settingsRepository.updateSettings(request)

        val showLoaderAction = { showLoader() }
        val hideLoaderAction = { hideProgressDialog() }
        val errorAction = { t: Throwable ->
            uiEvents.post(
                PosterInvitationEvent.SHOW_ERROR,
                mContext.localizedError(t)
            )
        }

        // The loader shows when the subscription starts and hides when the Single succeeds or
        // fails, but not when it is disposed.
        val disposable = single.applyIoScheduler()
            .doOnSubscribe { showLoaderAction() }
            .doOnTerminate { hideLoaderAction() }
            .subscribe(

                Consumer {
                    // A success with a null response changes nothing and posts no event; only the
                    // loader is hidden.
                    if (it.isSuccess) {
                        it.response?.let {
                            // The stored value is read from postersInvite when the response
                            // arrives, not from the request.
                            settings.postersInvitation =
                                PosterInvitation(posterInvite = postersInvite.value ?: 0)
                            sharedPreferenceHelper.settings.set(settings)
                            uiEvents.post(PosterInvitationEvent.FINISH)
                        }
                    } else {
                        // The failure status and the response, serialized to JSON, are wrapped in
                        // HzException and sent through the same errorAction as stream errors.
                        errorAction(
                            HzException(
                                it.status!!,
                                Gson().toJson(
                                    it.response, Any::class.java
                                )
                            )
                        )
                    }
                }, Consumer<Throwable> { errorAction(it) }
            )
        // Ties the subscription to compositeDisposable.
        disposable.disposeWith(compositeDisposable)
    }

    /**
     * If the copy holds 1 and the switch turns off, PosterInvitation(0) differs and save is
     * enabled. Turning it back on disables save again, provided PosterInvitation compares by
     * value.
     */
    fun validateMenu() {
        isMenuEnabled.value =
            posterNotificationCopy != PosterInvitation(posterInvite = postersInvite.value ?: 0)
    }


    /**
     * The events the activity handles: SHOW_ERROR carries a message in arg0, and FINISH closes the
     * screen.
     */
    enum class PosterInvitationEvent {
        SHOW_ERROR,
        FINISH
    }
}
