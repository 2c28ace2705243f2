/*
 * Injects the application and user manager into an existing BaseConnectionViewModel by delegating
 * to BaseViewModel_MembersInjector. The class adds no injected members of its own, so this
 * injector sets exactly the two fields of the base view model. Each injectMembers call reads a
 * value from both stored providers.
 */
package com.lanrevex.lanrevex.ui.main.account.connections.base;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseConnectionViewModel_MembersInjector implements MembersInjector<BaseConnectionViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public BaseConnectionViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<BaseConnectionViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new BaseConnectionViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(BaseConnectionViewModel instance) {
    // The application provider is read and assigned first, then the user manager, and a failure in
    // the first leaves the second untouched.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
