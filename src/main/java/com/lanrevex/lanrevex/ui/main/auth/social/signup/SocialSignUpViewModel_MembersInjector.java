/*
 * Sets the Application and UserManager fields that SocialSignUpViewModel inherits from its base
 * view model on an instance that already exists. It repeats the field step of
 * SocialSignUpViewModel_Factory.get(), for instances built some other way, such as through
 * newInstance.
 */
package com.lanrevex.lanrevex.ui.main.auth.social.signup;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialSignUpViewModel_MembersInjector implements MembersInjector<SocialSignUpViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public SocialSignUpViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<SocialSignUpViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new SocialSignUpViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  /**
   * Each call resolves both providers again; if the Application provider throws, UserManager is
   * not set.
   */
  @Override
  public void injectMembers(SocialSignUpViewModel instance) {
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
