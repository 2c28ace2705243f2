/*
 * Sets the Application and UserManager fields on a FavouritesViewModel that has already been
 * built, handing both writes to BaseViewModel_MembersInjector. It repeats the field step of
 * FavouritesViewModel_Factory.get() without the constructor step, so it suits an instance created
 * elsewhere.
 */
package com.lanrevex.lanrevex.ui.main.account.connections.favourites;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavouritesViewModel_MembersInjector implements MembersInjector<FavouritesViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public FavouritesViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<FavouritesViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new FavouritesViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(FavouritesViewModel instance) {
    // Both providers are queried on every injectMembers call. Injecting the same instance twice
    // therefore replaces both fields with whatever the providers return at that time.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
