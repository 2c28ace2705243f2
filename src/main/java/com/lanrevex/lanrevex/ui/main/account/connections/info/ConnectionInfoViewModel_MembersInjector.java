/*
 * Completes an already built ConnectionInfoViewModel by writing its Application and UserManager
 * fields. These are the same two steps ConnectionInfoViewModel_Factory.get() takes after
 * construction. The providers are held from construction and read only in injectMembers.
 */
package com.lanrevex.lanrevex.ui.main.account.connections.info;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectionInfoViewModel_MembersInjector implements MembersInjector<ConnectionInfoViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public ConnectionInfoViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ConnectionInfoViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new ConnectionInfoViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(ConnectionInfoViewModel instance) {
    // Application is written first. If the UserManager provider then throws, the Application stays
    // written while UserManager is left unset.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
