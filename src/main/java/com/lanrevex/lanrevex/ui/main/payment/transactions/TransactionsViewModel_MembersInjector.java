/*
 * Sets the Application and UserManager on a TransactionsViewModel that already exists, through
 * BaseViewModel_MembersInjector. It repeats the field step that
 * TransactionsViewModel_Factory.get() runs after construction, but leaves construction and the
 * PaymentRepository to the caller.
 */
package com.lanrevex.lanrevex.ui.main.payment.transactions;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionsViewModel_MembersInjector
    implements MembersInjector<TransactionsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public TransactionsViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<TransactionsViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new TransactionsViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  /**
   * Both providers are queried on each call, so injecting the same instance twice overwrites its
   * fields with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(TransactionsViewModel instance) {
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
