/*
 * Builds a ready DoNotDisturbViewModel in two stages. get() first constructs it through
 * newInstance with a SharedPreferenceHelper and a SettingsRepository. It then sets the Application
 * and UserManager held by the base view model, using BaseViewModel_MembersInjector. The
 * constructor and create only keep the four providers, so no dependency is fetched before get(),
 * and every get() call builds a new view model.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy.distrub;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper;
import com.lanrevex.lanrevex.data.repository.SettingsRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoNotDisturbViewModel_Factory implements Factory<DoNotDisturbViewModel> {
  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public DoNotDisturbViewModel_Factory(
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public DoNotDisturbViewModel get() {
    // Construction comes before the Application and UserManager are injected, so the view model's
    // constructor cannot rely on those two base members.
    DoNotDisturbViewModel instance = newInstance(sharedPreferenceHelperProvider.get(), settingsRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static DoNotDisturbViewModel_Factory create(
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new DoNotDisturbViewModel_Factory(sharedPreferenceHelperProvider, settingsRepositoryProvider, applicationProvider, userManagerProvider);
  }

  /**
   * Static, so the view model can be built from plain values without providers. It does no member
   * injection; in get() the base members are added afterwards.
   */
  public static DoNotDisturbViewModel newInstance(
      SharedPreferenceHelper sharedPreferenceHelper, SettingsRepository settingsRepository) {
    return new DoNotDisturbViewModel(sharedPreferenceHelper, settingsRepository);
  }
}
