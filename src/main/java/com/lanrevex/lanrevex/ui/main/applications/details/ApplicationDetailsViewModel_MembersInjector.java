/*
 * Sets the Application and UserManager fields an ApplicationDetailsViewModel inherits from its
 * base view model, handing both to BaseViewModel_MembersInjector.
 * ApplicationDetailsViewModel_Factory.get() performs the same two steps after construction.
 */
package com.lanrevex.lanrevex.ui.main.applications.details;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationDetailsViewModel_MembersInjector implements MembersInjector<ApplicationDetailsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public ApplicationDetailsViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * The returned injector can be reused on any number of view models.
   */
  public static MembersInjector<ApplicationDetailsViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new ApplicationDetailsViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(ApplicationDetailsViewModel instance) {
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
