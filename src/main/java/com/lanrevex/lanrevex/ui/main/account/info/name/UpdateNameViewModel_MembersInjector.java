/*
 * Sets the Application and UserManager on an existing UpdateNameViewModel, the same two steps
 * UpdateNameViewModel_Factory.get() performs after construction. Each injectMembers call fetches
 * both values again from the stored providers and calls the base-view-model setters again.
 */
package com.lanrevex.lanrevex.ui.main.account.info.name;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateNameViewModel_MembersInjector implements MembersInjector<UpdateNameViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public UpdateNameViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<UpdateNameViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new UpdateNameViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(UpdateNameViewModel instance) {
    // Application is set before UserManager, so if the UserManager provider throws, the
    // Application is already set and the UserManager is not.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
