/*
 * Makes ReadReceiptsViewModel objects in two steps. get first builds the view model via
 * newInstance with the shared-preference helper and the settings repository. It then sets the
 * Application and UserManager fields through BaseViewModel_MembersInjector and returns the object.
 * Every get call creates a new view model and asks each provider again.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy.receipt;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper;
import com.lanrevex.lanrevex.data.repository.SettingsRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadReceiptsViewModel_Factory implements Factory<ReadReceiptsViewModel> {
  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Only records the providers; none of them is called until get runs.
   */
  public ReadReceiptsViewModel_Factory(
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static ReadReceiptsViewModel_Factory create(
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new ReadReceiptsViewModel_Factory(sharedPreferenceHelperProvider, settingsRepositoryProvider, applicationProvider, userManagerProvider);
  }

  /**
   * Passes constructor arguments only, so both base fields stay unset until a caller injects them,
   * as get does.
   */
  public static ReadReceiptsViewModel newInstance(
      SharedPreferenceHelper sharedPreferenceHelper, SettingsRepository settingsRepository) {
    return new ReadReceiptsViewModel(sharedPreferenceHelper, settingsRepository);
  }

  @Override
  public ReadReceiptsViewModel get() {
    ReadReceiptsViewModel instance = newInstance(sharedPreferenceHelperProvider.get(), settingsRepositoryProvider.get());
    // The base fields are set on the constructed object rather than through the constructor, so
    // they can only be set after newInstance returns.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }
}
