/*
 * Creates ConnectionInfoViewModel objects whose constructor takes nothing, so every dependency
 * arrives afterwards. get() builds the bare object through newInstance, then sets Application and
 * UserManager via BaseViewModel_MembersInjector.
 */
package com.lanrevex.lanrevex.ui.main.account.connections.info;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectionInfoViewModel_Factory implements Factory<ConnectionInfoViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public ConnectionInfoViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ConnectionInfoViewModel get() {
    // Because newInstance takes no arguments, the two providers here are the only dependencies.
    // Each call to get() yields a new object, since newInstance always calls the constructor.
    ConnectionInfoViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static ConnectionInfoViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new ConnectionInfoViewModel_Factory(applicationProvider, userManagerProvider);
  }

  public static ConnectionInfoViewModel newInstance() {
    return new ConnectionInfoViewModel();
  }
}
