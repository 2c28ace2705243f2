/*
 * Registers dagger.android injectors for ten services, each through a generated subcomponent that
 * is a child of the application component, so services can receive its @Singleton bindings.
 */
package com.lanrevex.lanrevex.di.module.inject

import com.lanrevex.lanrevex.account.AuthenticatorService
import com.lanrevex.lanrevex.data.service.AudioFocusService
import com.lanrevex.lanrevex.data.service.LogoutService
import com.lanrevex.lanrevex.data.service.PostUpdateService
import com.lanrevex.lanrevex.webrtc.service.CallRatingService
import com.lanrevex.lanrevex.webrtc.service.WebRtcCallService
import com.lanrevex.lanrevex.xmpp.service.AllMessageSyncService
import com.lanrevex.lanrevex.xmpp.service.ConversationSyncService
import com.lanrevex.lanrevex.xmpp.service.MessageSyncService
import com.lanrevex.lanrevex.xmpp.service.MessageUpdateService
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Each entry adds a factory to the injector map keyed by the returned service class; a service
 * with no entry has no injector, and requesting injection for it throws at runtime.
 */
@Module
abstract class ServiceBuilderModule {

    @ContributesAndroidInjector
    abstract fun contributeAllMessageSyncService(): AllMessageSyncService

    @ContributesAndroidInjector
    abstract fun contributeAudioFocusService(): AudioFocusService

    @ContributesAndroidInjector
    abstract fun contributeAuthenticatorService(): AuthenticatorService

    @ContributesAndroidInjector
    abstract fun contributeCallRatingService(): CallRatingService

    @ContributesAndroidInjector
    abstract fun contributeConversationSyncService(): ConversationSyncService

    @ContributesAndroidInjector
    abstract fun contributeLogoutService(): LogoutService

    @ContributesAndroidInjector
    abstract fun contributeMessageSyncService(): MessageSyncService

    /**
     * The map key comes from the return type, MessageUpdateService; the method name plays no part
     * in the binding.
     */
    @ContributesAndroidInjector
    abstract fun contributeMessageWorkService(): MessageUpdateService

    @ContributesAndroidInjector
    abstract fun contributePostUpdateService(): PostUpdateService

    @ContributesAndroidInjector
    abstract fun contributeWebRtcCallService(): WebRtcCallService

}
