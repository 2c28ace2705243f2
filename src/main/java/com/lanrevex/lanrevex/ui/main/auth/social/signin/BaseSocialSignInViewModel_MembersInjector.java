/*
 * Fills in the Application and UserManager fields that BaseSocialSignInViewModel inherits.
 * injectMembers reads each of the two stored providers once and writes the results through
 * BaseViewModel's static setters. No other field is touched here, and no value is cached between
 * calls.
 */
package com.lanrevex.lanrevex.ui.main.auth.social.signin;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSocialSignInViewModel_MembersInjector implements MembersInjector<BaseSocialSignInViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public BaseSocialSignInViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<BaseSocialSignInViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new BaseSocialSignInViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(BaseSocialSignInViewModel instance) {
    // Both fields belong to the base view model, so its injector's static methods do the writing
    // rather than this class.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
