/*
 * Injects the application and user manager into an existing ConnectionsViewModel through the base
 * view model's injector. These are the same two members ConnectionsViewModel_Factory sets after
 * construction. The providers are stored once, and get() is called on each of them again at every
 * injection.
 */
package com.lanrevex.lanrevex.ui.main.account.connections;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectionsViewModel_MembersInjector implements MembersInjector<ConnectionsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public ConnectionsViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ConnectionsViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new ConnectionsViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(ConnectionsViewModel instance) {
    // The application is assigned before the user manager, and a throwing provider leaves the
    // later field unset.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
