/*
 * Sets the application and user manager on a CallViewModel that already exists. It uses the same
 * BaseViewModel_MembersInjector setters, in the same order, as CallViewModel_Factory.get, but does
 * not construct the instance itself.
 */
package com.lanrevex.lanrevex.ui.main.call;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallViewModel_MembersInjector implements MembersInjector<CallViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public CallViewModel_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<CallViewModel> create(
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new CallViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  /**
   * Each call reads both providers afresh and sets the application before the user manager. If the
   * first provider throws, the user manager setter is never reached.
   */
  @Override
  public void injectMembers(CallViewModel instance) {
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
