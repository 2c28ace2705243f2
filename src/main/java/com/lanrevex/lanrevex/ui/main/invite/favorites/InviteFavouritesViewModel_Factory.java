/*
 * Builds InviteFavouritesViewModel instances in two stages. get passes the invitation repository
 * to the constructor through newInstance, then sets the Application and UserManager fields
 * declared in the base view model. Because those two are written only after the constructor
 * returns, the view model's constructor cannot rely on them.
 */
package com.lanrevex.lanrevex.ui.main.invite.favorites;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.repository.InvitationRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteFavouritesViewModel_Factory implements Factory<InviteFavouritesViewModel> {
  private final Provider<InvitationRepository> invitationRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public InviteFavouritesViewModel_Factory(
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.invitationRepositoryProvider = invitationRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static InviteFavouritesViewModel_Factory create(
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new InviteFavouritesViewModel_Factory(
        invitationRepositoryProvider, applicationProvider, userManagerProvider);
  }

  /**
   * Takes only the constructor argument, so an instance made here directly has no Application or
   * UserManager until they are injected separately.
   */
  public static InviteFavouritesViewModel newInstance(
      InvitationRepository invitationRepository) {
    return new InviteFavouritesViewModel(invitationRepository);
  }

  @Override
  public InviteFavouritesViewModel get() {
    // Each get call queries all three providers anew, one get each, and returns the object made by
    // its own constructor call.
    InviteFavouritesViewModel instance = newInstance(invitationRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }
}
