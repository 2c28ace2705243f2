/*
 * Gives an already built InboxViewModel its Application and UserManager by passing each Provider's
 * current value to BaseViewModel_MembersInjector. These are the same steps
 * InboxViewModel_Factory.get() performs after construction.
 */
package com.lanrevex.lanrevex.ui.main.inbox;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxViewModel_MembersInjector implements MembersInjector<InboxViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public InboxViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<InboxViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new InboxViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  /**
   * Application is injected before UserManager, so if the first Provider throws, the second value
   * is never applied.
   */
  @Override
  public void injectMembers(InboxViewModel instance) {
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
