/*
 * Fills the inherited Application and UserManager fields of an existing SignUpViewModel. These are
 * the same two post-construction steps that SignUpViewModel_Factory.get() applies.
 */
package com.lanrevex.lanrevex.ui.main.auth.signup;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpViewModel_MembersInjector implements MembersInjector<SignUpViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * The repository is not among the dependencies because it is passed to the constructor, not
   * injected into a field.
   */
  public SignUpViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<SignUpViewModel> create(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new SignUpViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(SignUpViewModel instance) {
    // Application is injected before UserManager; if the application provider throws, the
    // UserManager field is not set.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
