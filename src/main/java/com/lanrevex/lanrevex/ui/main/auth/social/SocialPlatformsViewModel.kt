/*
 * Loads the social sign-in platforms from AuthenticationRepository when the activity is created
 * and exposes them to the screen. A loading flag and one-off UI events are exposed alongside the
 * list. Each load clears the list, sets isLoading around the request, and then either fills the
 * list or posts SHOW_ERROR with a localized message. Clicks post SHOW_DIALOG for platforms that
 * CommonUtils reports as available and SHOW_ERROR for the rest. Subscriptions are tied to
 * compositeDisposable.
 */
package com.lanrevex.lanrevex.ui.main.auth.social

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.common.utils.CommonUtils
import com.lanrevex.lanrevex.data.model.SocialPlatform
import com.lanrevex.lanrevex.data.remote.response.SocialPlatformsResponse
import com.lanrevex.lanrevex.data.repository.AuthenticationRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ActivityScope
class SocialPlatformsViewModel @Inject constructor(
    private val authenticationRepository: AuthenticationRepository
) : BaseActivityViewModel() {

    val socialPlatforms = ListLiveData<SocialPlatform>()
    val uiEvents = EventLiveData<SocialAccountsEvent>()
    /**
     * The flag starts at false, so observers see a not-loading state before the first request.
     */
    private val isLoading = MutableLiveData<Boolean>().apply {
        value = false
    }


    override fun handleCreate() {
        super.handleCreate()
        loadsSocialPlatforms()
    }

    /**
     * This returns the mutable LiveData itself, so callers can set the flag too.
     */
    fun isLoading(): MutableLiveData<Boolean> {
        return isLoading
    }


    /** loads social accounts list data */
    internal fun loadsSocialPlatforms() {
        // Clearing first means a reload replaces entries instead of appending duplicates.
        socialPlatforms.clear()

        val observable = authenticationRepository.getSocialPlatforms()
        observable.applyIoScheduler()
            .doOnSubscribe {
                isLoading().value = true
            }
            .doOnTerminate {
                isLoading().value = false
            }
            .subscribe(Consumer {
                // A reply can arrive without a stream error but still be marked unsuccessful. In
                // that case its status and its serialized response are wrapped in an HzException
                // to get a localized message.
                if (it.isSuccess) {
                    // The response's first component is the platform list; a null response adds
                    // nothing and leaves the list empty.
                    it.response?.also { (socialAccounts) ->
                        // platform id 13 is left out of the list
                        this.socialPlatforms.addAll(socialAccounts.sortedBy { it.priority }.filter { it.id != 13 })
                    }
                } else {
                    uiEvents.post(SocialAccountsEvent.SHOW_ERROR, mContext.localizedError(HzException(it.status!!, Gson().toJson(it.response, SocialPlatformsResponse::class.java))))
                }
            }, Consumer { error ->
                uiEvents.post(SocialAccountsEvent.SHOW_ERROR, mContext.localizedError(error))
            }).disposeWith(compositeDisposable)
    }

    fun onClickSocialAccount(platform: SocialPlatform?) {
        // A null platform is ignored and no event is posted.
        platform?.let {
            if (CommonUtils.isSocialPlatformAvailable(it.id)) {
                uiEvents.post(SocialAccountsEvent.SHOW_DIALOG, it)
            } else {
                // The error text includes the platform's display name.
                uiEvents.post(SocialAccountsEvent.SHOW_ERROR, mContext.getString(R.string.H000496, it.displayName))
            }
        }
    }


    enum class SocialAccountsEvent {
        SHOW_ERROR,
        SHOW_DIALOG
    }
}
