/*
 * Binds two named Schedulers: ObserverOn is the Android main thread for handling results, and
 * SubscribeOn is the io pool for running work; injection sites pick one by name.
 */
package com.lanrevex.lanrevex.di.module.provide

import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Named
import javax.inject.Singleton

@Module
class RxJavaModule {
  @Provides
  @Singleton
  @Named("ObserverOn")
  fun provideObserverOn(): Scheduler = AndroidSchedulers.mainThread()

  @Provides
  @Singleton
  @Named("SubscribeOn")
  fun provideSubscriberOn(): Scheduler = Schedulers.io()
}
