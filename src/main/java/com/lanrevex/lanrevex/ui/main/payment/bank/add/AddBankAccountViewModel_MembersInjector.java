/*
 * Sets the Application and UserManager on an AddBankAccountViewModel built elsewhere, through the
 * shared base-view-model setters. Every injectMembers call reads both providers again.
 */
package com.lanrevex.lanrevex.ui.main.payment.bank.add;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AddBankAccountViewModel_MembersInjector implements MembersInjector<AddBankAccountViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public AddBankAccountViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<AddBankAccountViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new AddBankAccountViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(AddBankAccountViewModel instance) {
    // Application is written first and UserManager second, so a failure in the UserManager
    // provider leaves the Application already set.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
