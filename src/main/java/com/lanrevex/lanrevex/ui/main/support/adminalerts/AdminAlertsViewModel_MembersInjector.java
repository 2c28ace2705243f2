/*
 * Sets the application and user manager on an existing admin alerts view model, taking one value
 * from each stored provider per injectMembers call. These are the same two fields the admin alerts
 * view model factory sets right after construction.
 */
package com.lanrevex.lanrevex.ui.main.support.adminalerts;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdminAlertsViewModel_MembersInjector implements MembersInjector<AdminAlertsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public AdminAlertsViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<AdminAlertsViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new AdminAlertsViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  /**
   * Only the base view model fields are touched here; the repository given to the constructor
   * plays no part.
   */
  @Override
  public void injectMembers(AdminAlertsViewModel instance) {
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
