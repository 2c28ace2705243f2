/*
 * Builds ConnectionsViewModel instances on demand. get() calls the view model's no-argument
 * constructor and then sets the application and user manager fields inherited from the base view
 * model. Each get() call returns a new instance.
 */
package com.lanrevex.lanrevex.ui.main.account.connections;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectionsViewModel_Factory implements Factory<ConnectionsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public ConnectionsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static ConnectionsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new ConnectionsViewModel_Factory(applicationProvider, userManagerProvider);
  }

  /**
   * Takes no arguments because the view model's constructor takes none, and the instance it
   * returns still lacks the base fields that get() sets afterwards.
   */
  public static ConnectionsViewModel newInstance() {
    return new ConnectionsViewModel();
  }

  @Override
  public ConnectionsViewModel get() {
    ConnectionsViewModel instance = newInstance();
    // Field injection can only follow construction, so these members are not yet set while the
    // constructor runs.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }
}
