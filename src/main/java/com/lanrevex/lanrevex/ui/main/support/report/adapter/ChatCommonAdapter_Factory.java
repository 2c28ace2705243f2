/*
 * Creates chat report adapters by constructor injection alone: get reads a preferences helper from
 * its provider and passes it to the adapter's constructor, with no field setting afterwards.
 */
package com.lanrevex.lanrevex.ui.main.support.report.adapter;

import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatCommonAdapter_Factory implements Factory<ChatCommonAdapter> {
  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  public ChatCommonAdapter_Factory(
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider) {
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
  }

  @Override
  public ChatCommonAdapter get() {
    // Each call reaches the constructor once, so each get returns a separate adapter built around
    // whatever helper the provider gives.
    return newInstance(sharedPreferenceHelperProvider.get());
  }

  public static ChatCommonAdapter_Factory create(
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider) {
    return new ChatCommonAdapter_Factory(sharedPreferenceHelperProvider);
  }

  public static ChatCommonAdapter newInstance(
      SharedPreferenceHelper sharedPreferenceHelper) {
    return new ChatCommonAdapter(sharedPreferenceHelper);
  }
}
