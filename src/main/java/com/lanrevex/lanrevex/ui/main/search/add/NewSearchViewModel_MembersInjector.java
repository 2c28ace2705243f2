/*
 * Sets the application and user manager fields that NewSearchViewModel inherits from its base view
 * model, on an instance that already exists. Both providers are stored at construction and each is
 * queried once per injectMembers call.
 */
package com.lanrevex.lanrevex.ui.main.search.add;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewSearchViewModel_MembersInjector implements MembersInjector<NewSearchViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public NewSearchViewModel_MembersInjector(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<NewSearchViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new NewSearchViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(NewSearchViewModel instance) {
    // These are the same setters, in the same order, that NewSearchViewModel_Factory.get applies
    // after construction, so both routes leave the base fields in the same state.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
