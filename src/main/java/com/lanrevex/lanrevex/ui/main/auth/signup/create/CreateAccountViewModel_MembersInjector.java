/*
 * Fills in the two fields a CreateAccountViewModel inherits from its base view model, the
 * Application and the UserManager, by passing each provider's value to the static setters on
 * BaseViewModel's injector. Nothing is cached here: each injectMembers call asks both providers
 * again, so whether instances are shared depends on how those providers are scoped.
 */
package com.lanrevex.lanrevex.ui.main.auth.signup.create;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAccountViewModel_MembersInjector implements MembersInjector<CreateAccountViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public CreateAccountViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<CreateAccountViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new CreateAccountViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(CreateAccountViewModel instance) {
    // These fields live on the base class, so BaseViewModel's injector writes them; this class
    // injects no field of its own.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
