/*
 * Builds LanguageSelectViewModel instances in two stages: the three constructor dependencies
 * (SharedPreferenceHelper, ApplicationDataRepository, SettingsRepository) are pulled from
 * providers and passed to the constructor, and then the Application and UserManager inherited from
 * the base view model are set through BaseViewModel_MembersInjector. Five providers are kept, one
 * per dependency, and none is resolved until get() runs.
 */
package com.lanrevex.lanrevex.ui.main.settings.language;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper;
import com.lanrevex.lanrevex.data.repository.ApplicationDataRepository;
import com.lanrevex.lanrevex.data.repository.SettingsRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageSelectViewModel_Factory implements Factory<LanguageSelectViewModel> {
  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  private final Provider<ApplicationDataRepository> applicationDataRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Keeps the five providers as given; the first three feed the constructor and the last two feed
   * the member injection in get().
   */
  public LanguageSelectViewModel_Factory(
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<ApplicationDataRepository> applicationDataRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
    this.applicationDataRepositoryProvider = applicationDataRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static LanguageSelectViewModel_Factory create(
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<ApplicationDataRepository> applicationDataRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new LanguageSelectViewModel_Factory(sharedPreferenceHelperProvider, applicationDataRepositoryProvider, settingsRepositoryProvider, applicationProvider, userManagerProvider);
  }

  /**
   * Constructs directly from values that are already resolved and skips the Application and
   * UserManager injection, so this path alone leaves those two base members unset.
   */
  public static LanguageSelectViewModel newInstance(SharedPreferenceHelper sharedPreferenceHelper,
      ApplicationDataRepository applicationDataRepository, SettingsRepository settingsRepository) {
    return new LanguageSelectViewModel(sharedPreferenceHelper, applicationDataRepository, settingsRepository);
  }

  /**
   * Each call creates a new view model. Constructor code runs before the two base members are set,
   * so it cannot rely on them. The same two injections, in the same order, appear in
   * LanguageSelectViewModel_MembersInjector.
   */
  @Override
  public LanguageSelectViewModel get() {
    LanguageSelectViewModel instance = newInstance(sharedPreferenceHelperProvider.get(), applicationDataRepositoryProvider.get(), settingsRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }
}
