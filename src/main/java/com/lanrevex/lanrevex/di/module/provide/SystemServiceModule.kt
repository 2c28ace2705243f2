/*
 * Dagger module that provides application-wide services as singletons: the account manager, the
 * main preference file, and an Rx wrapper over that same file. The Rx wrapper is built from the
 * provided SharedPreferences instance, so both objects work on the same stored values.
 */
package com.lanrevex.lanrevex.di.module.provide

import android.accounts.AccountManager
import android.content.Context
import android.content.SharedPreferences
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.di.qualifier.ApplicationContext
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class SystemServiceModule {

    @Singleton
    @Provides
    fun provideAccountManager(@ApplicationContext context: Context): AccountManager =
        AccountManager.get(context)

    /**
     * The app's main preference file, the same one ContextExtension and ConfigurationHelper read
     * by name.
     */
    @Singleton
    @Provides
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(SharedPreferenceHelper.TAG_MAIN_PREFERENCE, Context.MODE_PRIVATE)

    /**
     * Built on the singleton SharedPreferences above, so Rx preference streams see writes made
     * through either object.
     */
    @Singleton
    @Provides
    fun provideRxSharedPreferences(sharedPreferences: SharedPreferences): RxSharedPreferences =
        RxSharedPreferences.create(sharedPreferences)
}
