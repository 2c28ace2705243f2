/*
 * Creates a new AddBankAccountViewModel on each get() call. The PaymentRepository goes to the
 * constructor, then the Application and UserManager are set on the base view model through static
 * setters. Because of that order, code in the constructor runs before those two members are set.
 * create stores the providers, and newInstance builds the object without member injection.
 */
package com.lanrevex.lanrevex.ui.main.payment.bank.add;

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
public final class AddBankAccountViewModel_Factory implements Factory<AddBankAccountViewModel> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public AddBankAccountViewModel_Factory(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public AddBankAccountViewModel get() {
    // The repository provider is read before the other two, so if it fails, get() returns nothing
    // and the remaining providers are never read.
    AddBankAccountViewModel instance = newInstance(paymentRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static AddBankAccountViewModel_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new AddBankAccountViewModel_Factory(paymentRepositoryProvider, applicationProvider, userManagerProvider);
  }

  // An instance from this method lacks the Application and UserManager until something injects
  // them, as get() does.
  public static AddBankAccountViewModel newInstance(PaymentRepository paymentRepository) {
    return new AddBankAccountViewModel(paymentRepository);
  }
}
