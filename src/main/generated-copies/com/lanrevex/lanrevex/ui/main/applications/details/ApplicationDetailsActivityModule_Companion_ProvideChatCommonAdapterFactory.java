/*
 * Supplies a ChatCommonAdapter to Dagger's object graph. get() takes a SharedPreferenceHelper from
 * its provider and passes it to the module companion's provideChatCommonAdapter. The static helper
 * makes sure the result is never null.
 */
package com.lanrevex.lanrevex.ui.main.applications.details;

import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper;
import com.lanrevex.lanrevex.ui.main.support.report.adapter.ChatCommonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationDetailsActivityModule_Companion_ProvideChatCommonAdapterFactory implements Factory<ChatCommonAdapter> {
  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  public ApplicationDetailsActivityModule_Companion_ProvideChatCommonAdapterFactory(
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider) {
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
  }

  @Override
  public ChatCommonAdapter get() {
    // A SharedPreferenceHelper is fetched on every get() call, so how often one is created depends
    // on the provider handed to create().
    return provideChatCommonAdapter(sharedPreferenceHelperProvider.get());
  }

  public static ApplicationDetailsActivityModule_Companion_ProvideChatCommonAdapterFactory create(
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider) {
    return new ApplicationDetailsActivityModule_Companion_ProvideChatCommonAdapterFactory(sharedPreferenceHelperProvider);
  }

  public static ChatCommonAdapter provideChatCommonAdapter(
      SharedPreferenceHelper sharedPreferenceHelper) {
    // If the companion method returns null, this throws a NullPointerException with this message,
    // so a null never reaches the injected field.
    return Preconditions.checkNotNull(ApplicationDetailsActivityModule.Companion.provideChatCommonAdapter(sharedPreferenceHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
