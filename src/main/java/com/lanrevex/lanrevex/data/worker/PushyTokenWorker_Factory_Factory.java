/*
 * Dagger factory for PushyTokenWorker.Factory. create wraps three providers: one for the settings
 * repository, one for the shared preference helper and one for the user manager. Each get() passes
 * those providers to newInstance without calling them, and newInstance builds a new
 * PushyTokenWorker.Factory. None of the three dependencies is fetched in this class.
 */
package com.lanrevex.lanrevex.data.worker;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper;
import com.lanrevex.lanrevex.data.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushyTokenWorker_Factory_Factory implements Factory<PushyTokenWorker.Factory> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  public PushyTokenWorker_Factory_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<UserManager> userManagerProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public PushyTokenWorker.Factory get() {
    // The arguments follow the PushyTokenWorker.Factory constructor order of settings, shared
    // preferences, then user manager. All three types differ, so a swapped order would not
    // compile.
    return newInstance(settingsRepositoryProvider, sharedPreferenceHelperProvider, userManagerProvider);
  }

  public static PushyTokenWorker_Factory_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<UserManager> userManagerProvider) {
    return new PushyTokenWorker_Factory_Factory(settingsRepositoryProvider, sharedPreferenceHelperProvider, userManagerProvider);
  }

  /**
   * Being static, this lets dependencies wired by hand build the worker factory without first
   * creating this wrapper.
   */
  public static PushyTokenWorker.Factory newInstance(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<UserManager> userManagerProvider) {
    return new PushyTokenWorker.Factory(settingsRepositoryProvider, sharedPreferenceHelperProvider, userManagerProvider);
  }
}
