/*
 * Sets the Application and UserManager fields inherited from the base view model on an
 * AddressViewModel that already exists. Each value is fetched from its provider at call time and
 * assigned through BaseViewModel_MembersInjector. This is the same second stage that
 * AddressViewModel_Factory.get runs after construction.
 */
package com.lanrevex.lanrevex.ui.main.placepicker.address;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressViewModel_MembersInjector implements MembersInjector<AddressViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public AddressViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<AddressViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new AddressViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(AddressViewModel instance) {
    // Application is injected before UserManager, matching the factory's order. Injecting the same
    // instance twice queries both providers again.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
