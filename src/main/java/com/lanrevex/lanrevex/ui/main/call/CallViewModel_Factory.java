/*
 * Builds CallViewModel instances. get creates one with the no-argument constructor through
 * newInstance, then sets the application and user manager through BaseViewModel_MembersInjector,
 * the same two steps that CallViewModel_MembersInjector performs.
 */
package com.lanrevex.lanrevex.ui.main.call;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallViewModel_Factory implements Factory<CallViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public CallViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Every call returns a new CallViewModel and keeps no reference to it, and both providers are
   * queried again each time.
   */
  @Override
  public CallViewModel get() {
    CallViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static CallViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new CallViewModel_Factory(applicationProvider, userManagerProvider);
  }

  /**
   * newInstance does no injection, so a caller using it alone gets a view model whose base fields
   * have not been set by this path.
   */
  public static CallViewModel newInstance() {
    return new CallViewModel();
  }
}
