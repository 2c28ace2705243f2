/*
 * Registers injectors for three broadcast receivers with dagger.android, each as a generated
 * subcomponent of the application graph.
 */
package com.lanrevex.lanrevex.di.module.inject

import com.lanrevex.lanrevex.webrtc.receiver.WebRtcCallReceiver
import com.lanrevex.lanrevex.xmpp.receiver.ChatNotificationReceiver
import com.lanrevex.lanrevex.xmpp.receiver.NotificationClearReceiver
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BroadcastReceiverModule {

    /**
     * Generating the injector does not inject anything by itself; members are filled only when the
     * receiver requests injection from its own code.
     */
    @ContributesAndroidInjector
    abstract fun contributeChatNotificationReceiver(): ChatNotificationReceiver

    @ContributesAndroidInjector
    abstract fun contributeNotificationClearReceiver(): NotificationClearReceiver

    @ContributesAndroidInjector
    abstract fun contributeWebRtcCallReceiver(): WebRtcCallReceiver

}
