/*
 * Builds a BankListViewModel in two steps: the constructor receives the payment repository, then
 * the application and user manager are set through the base view-model injector. Every get() makes
 * a new object with values freshly taken from the providers, and returns it only after both base
 * fields are set.
 */
package com.lanrevex.lanrevex.ui.main.payment.bank.preferredbank;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.repository.PaymentRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankListViewModel_Factory implements Factory<BankListViewModel> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public BankListViewModel_Factory(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static BankListViewModel_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new BankListViewModel_Factory(paymentRepositoryProvider, applicationProvider, userManagerProvider);
  }

  /**
   * Runs the constructor alone. A caller using it directly must still inject the application and
   * user manager, for example with BankListViewModel_MembersInjector.
   */
  public static BankListViewModel newInstance(PaymentRepository paymentRepository) {
    return new BankListViewModel(paymentRepository);
  }

  @Override
  public BankListViewModel get() {
    // Construction comes first because the base fields can only be set on an existing instance.
    BankListViewModel instance = newInstance(paymentRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }
}
