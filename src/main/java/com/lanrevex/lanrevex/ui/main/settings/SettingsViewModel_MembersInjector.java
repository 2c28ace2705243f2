/*
 * Sets the application and user manager fields that SettingsViewModel inherits from its base view
 * model, on an instance that already exists. Each injectMembers call resolves each of its two
 * providers once.
 */
package com.lanrevex.lanrevex.ui.main.settings;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsViewModel_MembersInjector implements MembersInjector<SettingsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public SettingsViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<SettingsViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new SettingsViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(SettingsViewModel instance) {
    // These are the same two setters, in the same order, that SettingsViewModel_Factory.get
    // applies, so both paths leave the base fields alike.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
