/*
 * Creates SearchNotificationViewModel objects in two steps. get passes the shared-preference
 * helper and the settings repository to the view model's constructor through newInstance. It then
 * sets the Application and UserManager fields through BaseViewModel_MembersInjector before
 * returning the object. Each get call builds a separate view model and asks every provider for a
 * value again.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy.notification.search;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper;
import com.lanrevex.lanrevex.data.repository.SettingsRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchNotificationViewModel_Factory implements Factory<SearchNotificationViewModel> {
  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Only stores the four providers; nothing is requested from them until get is called, so
   * building the factory does no other work.
   */
  public SearchNotificationViewModel_Factory(
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static SearchNotificationViewModel_Factory create(
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new SearchNotificationViewModel_Factory(sharedPreferenceHelperProvider, settingsRepositoryProvider, applicationProvider, userManagerProvider);
  }

  /**
   * Supplies constructor arguments only, so an object made here has neither base field set until a
   * caller injects them, as get does.
   */
  public static SearchNotificationViewModel newInstance(
      SharedPreferenceHelper sharedPreferenceHelper, SettingsRepository settingsRepository) {
    return new SearchNotificationViewModel(sharedPreferenceHelper, settingsRepository);
  }

  @Override
  public SearchNotificationViewModel get() {
    SearchNotificationViewModel instance = newInstance(sharedPreferenceHelperProvider.get(), settingsRepositoryProvider.get());
    // These two values are set on the finished object rather than passed to its constructor, which
    // is why they must follow newInstance.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }
}
