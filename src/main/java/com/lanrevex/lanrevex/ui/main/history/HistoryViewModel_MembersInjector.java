/*
 * Sets the application and user manager fields on a HistoryViewModel that already exists, by
 * calling BaseViewModel_MembersInjector with values drawn from its providers. It performs the same
 * field step that HistoryViewModel_Factory.get runs after construction.
 */
package com.lanrevex.lanrevex.ui.main.history;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryViewModel_MembersInjector implements MembersInjector<HistoryViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public HistoryViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<HistoryViewModel> create(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new HistoryViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(HistoryViewModel instance) {
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
