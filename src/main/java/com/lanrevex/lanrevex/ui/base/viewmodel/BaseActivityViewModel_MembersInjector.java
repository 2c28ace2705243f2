/*
 * Injects the Application and UserManager into a BaseActivityViewModel by calling
 * BaseViewModel_MembersInjector's static setters, because those two fields are declared on
 * BaseViewModel, as the field signatures there show. This class itself only holds the two
 * providers and fixes the call order.
 */
package com.lanrevex.lanrevex.ui.base.viewmodel;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivityViewModel_MembersInjector implements MembersInjector<BaseActivityViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public BaseActivityViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<BaseActivityViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new BaseActivityViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivityViewModel instance) {
    // Application is set before UserManager, each fetched from its provider on every injectMembers
    // call.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
