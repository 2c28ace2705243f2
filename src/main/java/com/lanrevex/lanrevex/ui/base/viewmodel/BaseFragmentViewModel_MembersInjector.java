/*
 * Injects the Application and UserManager into a BaseFragmentViewModel through
 * BaseViewModel_MembersInjector's static setters, because both fields belong to BaseViewModel;
 * this class only keeps the two providers and calls them in turn.
 */
package com.lanrevex.lanrevex.ui.base.viewmodel;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragmentViewModel_MembersInjector implements MembersInjector<BaseFragmentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public BaseFragmentViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<BaseFragmentViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new BaseFragmentViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(BaseFragmentViewModel instance) {
    // Each injectMembers call reads both providers again, with the Application set first and then
    // the UserManager.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
