/*
 * Sets the base view model's Application and UserManager on an InviteFavouritesViewModel that
 * already exists, repeating the two steps InviteFavouritesViewModel_Factory.get performs after
 * construction. The providers are stored when the injector is built, and each is asked for its
 * value only inside injectMembers.
 */
package com.lanrevex.lanrevex.ui.main.invite.favorites;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteFavouritesViewModel_MembersInjector
    implements MembersInjector<InviteFavouritesViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public InviteFavouritesViewModel_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<InviteFavouritesViewModel> create(
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new InviteFavouritesViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(InviteFavouritesViewModel instance) {
    // Application is written before UserManager, the same order the factory uses.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
