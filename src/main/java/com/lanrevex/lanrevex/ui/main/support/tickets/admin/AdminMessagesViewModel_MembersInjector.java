/*
 * Sets the two fields an AdminMessagesViewModel inherits, the application and the user manager,
 * using BaseViewModel_MembersInjector with values pulled from the stored providers on each
 * injectMembers call. It never constructs the view model, so the instance must already exist.
 * AdminMessagesViewModel_Factory.get() performs the same two steps inline instead of going through
 * this class.
 */
package com.lanrevex.lanrevex.ui.main.support.tickets.admin;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdminMessagesViewModel_MembersInjector implements MembersInjector<AdminMessagesViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public AdminMessagesViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<AdminMessagesViewModel> create(
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new AdminMessagesViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(AdminMessagesViewModel instance) {
    // The application is set before the user manager, which matches the order the factory uses.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
