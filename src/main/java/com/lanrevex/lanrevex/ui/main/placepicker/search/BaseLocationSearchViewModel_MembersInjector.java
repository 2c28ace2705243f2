/*
 * Sets the two members a BaseLocationSearchViewModel takes from its base view model, the
 * Application and the UserManager, on an instance that already exists. create or the constructor
 * keeps one provider for each, and injectMembers draws a value from each and hands it to the base
 * view model's static injector methods; this class adds no members of its own.
 */
package com.lanrevex.lanrevex.ui.main.placepicker.search;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseLocationSearchViewModel_MembersInjector implements MembersInjector<BaseLocationSearchViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public BaseLocationSearchViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<BaseLocationSearchViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new BaseLocationSearchViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(BaseLocationSearchViewModel instance) {
    // Each get() asks the provider again, so whether instances are shared depends on how that
    // binding is scoped.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
