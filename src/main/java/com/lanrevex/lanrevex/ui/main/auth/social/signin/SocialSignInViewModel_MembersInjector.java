/*
 * Sets the Application and UserManager fields that a SocialSignInViewModel inherits from its base
 * view model. Each injectMembers call takes one value from each of the two providers stored at
 * construction and writes it through BaseViewModel's static setters, keeping nothing between
 * calls.
 */
package com.lanrevex.lanrevex.ui.main.auth.social.signin;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialSignInViewModel_MembersInjector implements MembersInjector<SocialSignInViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public SocialSignInViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<SocialSignInViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new SocialSignInViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(SocialSignInViewModel instance) {
    // The AuthenticationRepository is not injected here; the constructor takes it, so this class
    // handles only the inherited fields.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
