/*
 * Builds SettingsViewModel objects on demand. get resolves the shared preference helper for the
 * constructor through newInstance. It then sets the application and user manager on the base
 * view-model fields and returns the result. Each get call makes a new view model.
 */
package com.lanrevex.lanrevex.ui.main.settings;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public SettingsViewModel_Factory(
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The shared preference helper is the only constructor argument; the other two providers are
    // used only after construction.
    SettingsViewModel instance = newInstance(sharedPreferenceHelperProvider.get());
    // Runs after the constructor, so the SettingsViewModel constructor cannot see the application
    // or user manager.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static SettingsViewModel_Factory create(
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new SettingsViewModel_Factory(
        sharedPreferenceHelperProvider, applicationProvider, userManagerProvider);
  }

  /**
   * Performs only construction from a resolved helper, so the base fields stay unset by this
   * method.
   */
  public static SettingsViewModel newInstance(
      SharedPreferenceHelper sharedPreferenceHelper) {
    return new SettingsViewModel(sharedPreferenceHelper);
  }
}
