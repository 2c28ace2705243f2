/*
 * Sets the Application and UserManager members on a ForgotPasswordViewModel that is already built.
 * It takes one value from each provider and passes it to BaseViewModel_MembersInjector. These are
 * the same two writes that ForgotPasswordViewModel_Factory.get performs after construction.
 */
package com.lanrevex.lanrevex.ui.main.auth.forgot;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_MembersInjector implements MembersInjector<ForgotPasswordViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public ForgotPasswordViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ForgotPasswordViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new ForgotPasswordViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordViewModel instance) {
    // Application is written before UserManager. If applicationProvider.get() throws, neither
    // member is set.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
