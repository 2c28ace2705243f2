/*
 * Assigns the Application and UserManager fields on a PosterInvitationViewModel that already
 * exists, through the same setters the factory's get uses. Both providers are stored at
 * construction and queried on each injectMembers call.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy.poster;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PosterInvitationViewModel_MembersInjector implements MembersInjector<PosterInvitationViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public PosterInvitationViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<PosterInvitationViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new PosterInvitationViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(PosterInvitationViewModel instance) {
    // The application is injected first; if its provider throws, the user manager is never set.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
