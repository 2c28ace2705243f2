/*
 * Sets the application and user manager on a BankListViewModel that already exists, repeating the
 * field step that BankListViewModel_Factory performs after construction. The payment repository is
 * not touched, since it enters only through the constructor. Each call reads both providers
 * afresh.
 */
package com.lanrevex.lanrevex.ui.main.payment.bank.preferredbank;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankListViewModel_MembersInjector implements MembersInjector<BankListViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public BankListViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<BankListViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new BankListViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  /**
   * Application is injected before user manager, the same order the factory uses.
   */
  @Override
  public void injectMembers(BankListViewModel instance) {
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
