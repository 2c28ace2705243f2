/*
 * Dagger factory that builds a SharedPreferenceHelper from a Context and an RxSharedPreferences.
 * Both providers are stored at construction and only resolved inside get, which creates a new
 * helper on every call; newInstance builds one directly from values already in hand.
 */
package com.lanrevex.lanrevex.data.local;

import android.content.Context;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferenceHelper_Factory implements Factory<SharedPreferenceHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public SharedPreferenceHelper_Factory(Provider<Context> contextProvider,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  @Override
  public SharedPreferenceHelper get() {
    // get keeps no instance of its own, so two calls yield two separate helpers.
    return newInstance(contextProvider.get(), rxSharedPreferencesProvider.get());
  }

  public static SharedPreferenceHelper_Factory create(Provider<Context> contextProvider,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new SharedPreferenceHelper_Factory(contextProvider, rxSharedPreferencesProvider);
  }

  public static SharedPreferenceHelper newInstance(Context context,
      RxSharedPreferences rxSharedPreferences) {
    return new SharedPreferenceHelper(context, rxSharedPreferences);
  }
}
