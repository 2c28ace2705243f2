/*
 * Roots the application graph: it exposes the Lanrevex instance bound by ApplicationComponent's
 * builder as Application and as a qualified Context, and pulls in the injector, worker-factory and
 * provider modules that the @Singleton component is built from.
 */
package com.lanrevex.lanrevex.di.module.inject

import android.app.Application
import android.content.Context
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.di.module.provide.ApiModule
import com.lanrevex.lanrevex.di.module.provide.LocationModule
import com.lanrevex.lanrevex.di.module.provide.NetworkModule
import com.lanrevex.lanrevex.di.module.provide.RoomModule
import com.lanrevex.lanrevex.di.module.provide.RxJavaModule
import com.lanrevex.lanrevex.di.module.provide.SystemServiceModule
import com.lanrevex.lanrevex.di.module.provide.TimberModule
import com.lanrevex.lanrevex.di.module.provide.XmppConnectionModule
import com.lanrevex.lanrevex.di.module.provide.XmppDataModule
import com.lanrevex.lanrevex.di.qualifier.ApplicationContext
import dagger.Binds
import dagger.Module
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

/**
 * Dagger merges included modules regardless of order, so a type bound twice, or two map entries
 * with one key, fails at compile time instead of one overriding the other.
 */
@Module(
    includes = [
        // Android
        AndroidSupportInjectionModule::class,
        // Builder
        ActivityBuilderModule::class,
        ServiceBuilderModule::class,
        FlavorServiceBuilderModule::class,
        BroadcastReceiverModule::class,
        FlavorBroadcastReceiverModule::class,
        WorkersBuilderModule::class,
        FlavorWorkersBuilderModule::class,
        // Modules
        TimberModule::class,
        RxJavaModule::class,
        SystemServiceModule::class,
        // Provide
        NetworkModule::class,
        ApiModule::class,
        LocationModule::class,
        RoomModule::class,
        XmppConnectionModule::class,
        XmppDataModule::class
    ]
)
abstract class ApplicationModule {

    /**
     * Aliases the bound Lanrevex instance as Application and does not create a second object.
     */
    @Singleton
    @Binds
    abstract fun bindApplication(application: Lanrevex): Application

    @Singleton
    @ApplicationContext
    @Binds
    abstract fun bindApplicationContext(application: Application): Context

}
