/*
 * Sets the Application and UserManager on a BankAccountViewModel that already exists, using the
 * base-view-model setters. Both providers are read on every injectMembers call.
 */
package com.lanrevex.lanrevex.ui.main.payment.bank;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BankAccountViewModel_MembersInjector implements MembersInjector<BankAccountViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public BankAccountViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<BankAccountViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new BankAccountViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(BankAccountViewModel instance) {
    // The two setters run as separate steps, Application then UserManager. If the UserManager
    // provider throws, the Application is already set.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
