/*
 * Registers the dagger.android injector for PushyMessageReceiver apart from
 * BroadcastReceiverModule; ApplicationModule includes both.
 */
package com.lanrevex.lanrevex.di.module.inject

import com.lanrevex.lanrevex.notification.PushyMessageReceiver
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FlavorBroadcastReceiverModule {

    @ContributesAndroidInjector
    abstract fun contributePushyMessageReceiver(): PushyMessageReceiver

}
