/*
 * Produces PosterInvitationViewModel objects in two steps. get hands the shared-preference helper
 * and the settings repository to the constructor via newInstance. It then sets the Application and
 * UserManager fields with BaseViewModel_MembersInjector and returns the object. A new view model
 * is built on every get call, and all four providers are queried each time.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy.poster;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper;
import com.lanrevex.lanrevex.data.repository.SettingsRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PosterInvitationViewModel_Factory implements Factory<PosterInvitationViewModel> {
  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Keeps the four providers without calling them; values are requested only when get runs.
   */
  public PosterInvitationViewModel_Factory(
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static PosterInvitationViewModel_Factory create(
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new PosterInvitationViewModel_Factory(sharedPreferenceHelperProvider, settingsRepositoryProvider, applicationProvider, userManagerProvider);
  }

  /**
   * Uses only the constructor arguments, so the returned object lacks both base fields until
   * something injects them, as get does.
   */
  public static PosterInvitationViewModel newInstance(
      SharedPreferenceHelper sharedPreferenceHelper, SettingsRepository settingsRepository) {
    return new PosterInvitationViewModel(sharedPreferenceHelper, settingsRepository);
  }

  @Override
  public PosterInvitationViewModel get() {
    PosterInvitationViewModel instance = newInstance(sharedPreferenceHelperProvider.get(), settingsRepositoryProvider.get());
    // The two base fields are set on the constructed object rather than passed in, so this step
    // has to come after newInstance.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }
}
