/*
 * Does only the field-injection half for an AccountInfoViewModel that already exists. It sets the
 * Application and UserManager through the base view model's static injectors. It neither
 * constructs the view model nor supplies its UserRepository, which comes through the constructor.
 */
package com.lanrevex.lanrevex.ui.main.account.info;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountInfoViewModel_MembersInjector implements MembersInjector<AccountInfoViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public AccountInfoViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<AccountInfoViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new AccountInfoViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  /**
   * Both values are fetched from their providers on each call, so injecting the same instance
   * twice overwrites both fields.
   */
  @Override
  public void injectMembers(AccountInfoViewModel instance) {
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
