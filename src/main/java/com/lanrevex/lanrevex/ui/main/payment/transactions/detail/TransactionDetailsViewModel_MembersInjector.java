/*
 * Sets the Application and UserManager fields of an existing TransactionDetailsViewModel by
 * handing provider values to the static setters in BaseViewModel_MembersInjector. It does not
 * touch the two repositories, which only the constructor receives.
 */
package com.lanrevex.lanrevex.ui.main.payment.transactions.detail;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionDetailsViewModel_MembersInjector
    implements MembersInjector<TransactionDetailsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public TransactionDetailsViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<TransactionDetailsViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new TransactionDetailsViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  /**
   * Provider values are fetched on every call rather than cached here, so repeated injection
   * reflects whatever the providers return each time.
   */
  @Override
  public void injectMembers(TransactionDetailsViewModel instance) {
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
