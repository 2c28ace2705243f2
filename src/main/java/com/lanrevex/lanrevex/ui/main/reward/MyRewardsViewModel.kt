/*
 * Activity-scoped view model for the rewards screen. Its one action shares the app through
 * DeepLinkManager while a loader is shown.
 */
package com.lanrevex.lanrevex.ui.main.reward

import com.lanrevex.lanrevex.data.repository.ApplicationDataRepository
import com.lanrevex.lanrevex.deeplink.DeepLinkManager
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel

import javax.inject.Inject

@ActivityScope
class MyRewardsViewModel : BaseActivityViewModel {
    private val applicationDataRepository: ApplicationDataRepository
    private val deepLinkManager: DeepLinkManager

    @Inject
    constructor(deepLinkManager: DeepLinkManager, applicationDataRepository: ApplicationDataRepository){
        this.deepLinkManager = deepLinkManager
        this.applicationDataRepository = applicationDataRepository
    }

    /**
     * Shows a loader, then asks DeepLinkManager to share the app. Whichever of its two callbacks
     * fires hides the dialog first and then runs the matching caller callback, which may be
     * omitted.
     */
    internal fun onClickInvite(onSuccess: (() -> Unit) ?= null, onFailed: (() -> Unit) ?= null){
        showLoader()
        deepLinkManager.shareApp({
            hideProgressDialog()
            onSuccess?.invoke()
        }, {
            hideProgressDialog()
            onFailed?.invoke()
        })
    }
}
