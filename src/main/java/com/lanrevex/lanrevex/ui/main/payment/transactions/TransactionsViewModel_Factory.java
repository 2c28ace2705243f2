/*
 * Produces TransactionsViewModel instances in two stages. get() first constructs one with a
 * PaymentRepository through newInstance, then sets its Application and UserManager through
 * BaseViewModel_MembersInjector. The field setters need an existing object, so construction must
 * come first, and every get() call creates a new view model from fresh provider values.
 */
package com.lanrevex.lanrevex.ui.main.payment.transactions;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.repository.PaymentRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionsViewModel_Factory implements Factory<TransactionsViewModel> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public TransactionsViewModel_Factory(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static TransactionsViewModel_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new TransactionsViewModel_Factory(paymentRepositoryProvider, applicationProvider,
        userManagerProvider);
  }

  /**
   * Covers only the constructor step; an instance made here has not had its Application or
   * UserManager set, which get() adds afterwards.
   */
  public static TransactionsViewModel newInstance(PaymentRepository paymentRepository) {
    return new TransactionsViewModel(paymentRepository);
  }

  @Override
  public TransactionsViewModel get() {
    // The repository is fetched and the instance constructed before either base field is set,
    // because the setters below write into this exact object.
    TransactionsViewModel instance = newInstance(paymentRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }
}
