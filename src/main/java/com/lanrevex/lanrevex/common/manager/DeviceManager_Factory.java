/*
 * Creates DeviceManager objects from a Context and a SharedPreferenceHelper, each taken from its
 * provider only when get() is called. AuthenticatorManager_Factory takes a DeviceManager as one of
 * its inputs.
 */
package com.lanrevex.lanrevex.common.manager;

import android.content.Context;

import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceManager_Factory implements Factory<DeviceManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  public DeviceManager_Factory(
      Provider<Context> contextProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
  }

  public static DeviceManager_Factory create(
      Provider<Context> contextProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider) {
    return new DeviceManager_Factory(contextProvider, sharedPreferenceHelperProvider);
  }

  public static DeviceManager newInstance(Context context,
      SharedPreferenceHelper sharedPreferenceHelper) {
    return new DeviceManager(context, sharedPreferenceHelper);
  }

  @Override
  public DeviceManager get() {
    // The Context provider is resolved before the preferences provider, because Java evaluates
    // arguments left to right. This order matters only if those providers have side effects.
    return newInstance(contextProvider.get(), sharedPreferenceHelperProvider.get());
  }
}
