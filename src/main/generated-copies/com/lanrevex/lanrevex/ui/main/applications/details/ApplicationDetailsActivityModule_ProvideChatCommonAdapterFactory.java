/*
 * Supplies a ChatCommonAdapter by passing a SharedPreferenceHelper from its provider to the
 * module's static provideChatCommonAdapter. It works like the companion variant but calls the
 * module class directly.
 */
package com.lanrevex.lanrevex.ui.main.applications.details;

import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper;
import com.lanrevex.lanrevex.ui.main.support.report.adapter.ChatCommonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationDetailsActivityModule_ProvideChatCommonAdapterFactory implements Factory<ChatCommonAdapter> {
  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  public ApplicationDetailsActivityModule_ProvideChatCommonAdapterFactory(
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider) {
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
  }

  @Override
  public ChatCommonAdapter get() {
    // Each get() asks the provider again for a SharedPreferenceHelper before building the adapter.
    return provideChatCommonAdapter(sharedPreferenceHelperProvider.get());
  }

  public static ApplicationDetailsActivityModule_ProvideChatCommonAdapterFactory create(
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider) {
    return new ApplicationDetailsActivityModule_ProvideChatCommonAdapterFactory(sharedPreferenceHelperProvider);
  }

  public static ChatCommonAdapter provideChatCommonAdapter(
      SharedPreferenceHelper sharedPreferenceHelper) {
    // Throws a NullPointerException with this message if the module method returns null, so
    // callers never receive a null adapter.
    return Preconditions.checkNotNull(ApplicationDetailsActivityModule.provideChatCommonAdapter(sharedPreferenceHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
