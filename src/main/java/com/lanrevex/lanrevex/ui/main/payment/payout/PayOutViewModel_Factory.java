/*
 * Builds PayOutViewModel instances for Dagger in two phases. The payment repository and the two
 * validators are passed to the constructor. Application and UserManager are set afterwards through
 * BaseViewModel_MembersInjector. All five Providers are stored once and queried on every get().
 */
package com.lanrevex.lanrevex.ui.main.payment.payout;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.common.handler.AmountValidator;
import com.lanrevex.lanrevex.common.handler.EmailValidator;
import com.lanrevex.lanrevex.data.repository.PaymentRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayOutViewModel_Factory implements Factory<PayOutViewModel> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * Provider of the amount validator passed to the constructor as its second argument.
   */
  private final Provider<AmountValidator> amountValidatorProvider;

  /**
   * Provider of the email validator passed to the constructor as its third argument.
   */
  private final Provider<EmailValidator> emailValidatorProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public PayOutViewModel_Factory(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<AmountValidator> amountValidatorProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.amountValidatorProvider = amountValidatorProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * One call builds a new view model and invokes each of the five providers once. The three
   * constructor dependencies are resolved first, in the order repository, amount validator, email
   * validator, then the two base fields are injected.
   */
  @Override
  public PayOutViewModel get() {
    PayOutViewModel instance =
        newInstance(
            paymentRepositoryProvider.get(),
            amountValidatorProvider.get(),
            emailValidatorProvider.get());
    // The base fields are injected only after the constructor returns, so constructor code in
    // PayOutViewModel cannot use Application or UserManager.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  /**
   * Static creator equivalent to the constructor. The provider arguments must keep this order,
   * because they are stored positionally.
   */
  public static PayOutViewModel_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<AmountValidator> amountValidatorProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new PayOutViewModel_Factory(
        paymentRepositoryProvider,
        amountValidatorProvider,
        emailValidatorProvider,
        applicationProvider,
        userManagerProvider);
  }

  /**
   * Builds a view model from already-resolved dependencies but leaves its base fields unset.
   * Direct callers must inject them, for example with PayOutViewModel_MembersInjector.
   */
  public static PayOutViewModel newInstance(
      PaymentRepository paymentRepository,
      AmountValidator amountValidator,
      EmailValidator emailValidator) {
    return new PayOutViewModel(paymentRepository, amountValidator, emailValidator);
  }
}
