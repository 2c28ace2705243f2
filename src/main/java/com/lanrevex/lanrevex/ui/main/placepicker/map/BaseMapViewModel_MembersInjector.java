/*
 * Injects the Application and UserManager fields held by the base view model into an existing
 * BaseMapViewModel. Each value is fetched from its provider when injectMembers runs and assigned
 * through BaseViewModel_MembersInjector. Nothing is passed to a constructor here, so only these
 * two inherited fields are covered.
 */
package com.lanrevex.lanrevex.ui.main.placepicker.map;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMapViewModel_MembersInjector implements MembersInjector<BaseMapViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public BaseMapViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<BaseMapViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new BaseMapViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(BaseMapViewModel instance) {
    // Same two steps in the same order as MapViewModel_MembersInjector. A value that is null or
    // failing in either provider reaches the instance unchanged.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
