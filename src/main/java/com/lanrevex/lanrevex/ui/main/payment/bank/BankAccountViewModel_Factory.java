/*
 * Produces a new BankAccountViewModel on each get() call. The PaymentRepository is passed to the
 * constructor, then the Application and UserManager are written into the base view model through
 * static setters. Because those two are set after the constructor returns, code in the constructor
 * runs before they exist on the instance. create stores the three providers, and newInstance is
 * the constructor path alone.
 */
package com.lanrevex.lanrevex.ui.main.payment.bank;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.repository.PaymentRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankAccountViewModel_Factory implements Factory<BankAccountViewModel> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public BankAccountViewModel_Factory(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public BankAccountViewModel get() {
    // The repository is fetched first, so a payment-repository provider that fails stops get()
    // before any other provider is read.
    BankAccountViewModel instance = newInstance(paymentRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static BankAccountViewModel_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new BankAccountViewModel_Factory(paymentRepositoryProvider, applicationProvider, userManagerProvider);
  }

  // Returns a view model with no Application or UserManager set; only get() adds those.
  public static BankAccountViewModel newInstance(PaymentRepository paymentRepository) {
    return new BankAccountViewModel(paymentRepository);
  }
}
