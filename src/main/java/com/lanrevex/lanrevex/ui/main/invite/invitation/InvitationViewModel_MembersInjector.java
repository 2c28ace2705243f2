/*
 * Injects the base view model's Application and UserManager fields into an existing
 * InvitationViewModel without touching its constructor dependencies. It mirrors the two setter
 * calls InvitationViewModel_Factory.get makes after construction, and fetches from each provider
 * only when injectMembers runs.
 */
package com.lanrevex.lanrevex.ui.main.invite.invitation;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitationViewModel_MembersInjector implements MembersInjector<InvitationViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public InvitationViewModel_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Same as calling the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<InvitationViewModel> create(
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new InvitationViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(InvitationViewModel instance) {
    // Two provider calls per injection: Application first, then UserManager.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
