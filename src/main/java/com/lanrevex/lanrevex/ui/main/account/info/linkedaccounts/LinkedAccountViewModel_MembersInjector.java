/*
 * Fills only the Application and UserManager fields of an existing LinkedAccountViewModel through
 * BaseViewModel_MembersInjector. The AuthenticationRepository is a constructor argument, so this
 * injector leaves it alone.
 */
package com.lanrevex.lanrevex.ui.main.account.info.linkedaccounts;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkedAccountViewModel_MembersInjector implements MembersInjector<LinkedAccountViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public LinkedAccountViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<LinkedAccountViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new LinkedAccountViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  /**
   * Both providers are called on every invocation, so repeating it on the same view model
   * overwrites both fields with newly fetched values.
   */
  @Override
  public void injectMembers(LinkedAccountViewModel instance) {
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
