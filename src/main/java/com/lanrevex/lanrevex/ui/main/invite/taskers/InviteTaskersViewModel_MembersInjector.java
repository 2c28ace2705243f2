/*
 * Writes the base view model's Application and UserManager into an InviteTaskersViewModel that
 * already exists, the same two steps InviteTaskersViewModel_Factory.get performs after its
 * constructor call. Both providers are queried only when injectMembers runs, once each.
 */
package com.lanrevex.lanrevex.ui.main.invite.taskers;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteTaskersViewModel_MembersInjector
    implements MembersInjector<InviteTaskersViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public InviteTaskersViewModel_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Static shortcut for the constructor that returns the MembersInjector interface type.
   */
  public static MembersInjector<InviteTaskersViewModel> create(
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new InviteTaskersViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(InviteTaskersViewModel instance) {
    // Application first, then UserManager, matching the order in the factory.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
