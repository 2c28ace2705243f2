/*
 * Produces a PayInViewModel by passing the payment repository and an AmountValidator to its
 * constructor, then assigning the application and user manager through the base view-model
 * injector. Every get() pulls all four providers again and returns a fresh instance, fully
 * injected before it leaves.
 */
package com.lanrevex.lanrevex.ui.main.payment.payin;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.common.handler.AmountValidator;
import com.lanrevex.lanrevex.data.repository.PaymentRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayInViewModel_Factory implements Factory<PayInViewModel> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * Whatever this yields is handed to the constructor. When it is one of the AmountValidator
   * factories in this package, each get() here calls the module's provider again, and null is
   * rejected there.
   */
  private final Provider<AmountValidator> amountValidatorProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public PayInViewModel_Factory(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<AmountValidator> amountValidatorProvider, Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.amountValidatorProvider = amountValidatorProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static PayInViewModel_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<AmountValidator> amountValidatorProvider, Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new PayInViewModel_Factory(paymentRepositoryProvider, amountValidatorProvider, applicationProvider, userManagerProvider);
  }

  /**
   * Constructor only. The application and user manager remain to be set, for example by
   * PayInViewModel_MembersInjector.
   */
  public static PayInViewModel newInstance(PaymentRepository paymentRepository,
      AmountValidator amountValidator) {
    return new PayInViewModel(paymentRepository, amountValidator);
  }

  @Override
  public PayInViewModel get() {
    PayInViewModel instance = newInstance(paymentRepositoryProvider.get(), amountValidatorProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }
}
