/*
 * Sets the application and user manager on an existing tickets view model, taking a value from
 * each stored provider every time injectMembers runs. The tickets view model factory performs the
 * same two steps after construction.
 */
package com.lanrevex.lanrevex.ui.main.support.tickets;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketsViewModel_MembersInjector implements MembersInjector<TicketsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public TicketsViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<TicketsViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new TicketsViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  /**
   * The alerts repository is a constructor argument, so it is not supplied here; the application
   * is set before the user manager.
   */
  @Override
  public void injectMembers(TicketsViewModel instance) {
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
