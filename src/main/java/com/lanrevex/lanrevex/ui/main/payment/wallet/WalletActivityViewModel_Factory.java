/*
 * Builds WalletActivityViewModel instances. get() constructs each one with a PaymentRepository
 * through newInstance, then sets its Application and UserManager through
 * BaseViewModel_MembersInjector. Construction has to come first because the setters write into the
 * new object. No state is kept between calls apart from the three providers, so every get() yields
 * a separate view model.
 */
package com.lanrevex.lanrevex.ui.main.payment.wallet;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.repository.PaymentRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletActivityViewModel_Factory implements Factory<WalletActivityViewModel> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public WalletActivityViewModel_Factory(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static WalletActivityViewModel_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new WalletActivityViewModel_Factory(paymentRepositoryProvider, applicationProvider,
        userManagerProvider);
  }

  /**
   * Handles only the constructor step; the Application and UserManager fields stay unset here and
   * are filled in by get().
   */
  public static WalletActivityViewModel newInstance(PaymentRepository paymentRepository) {
    return new WalletActivityViewModel(paymentRepository);
  }

  @Override
  public WalletActivityViewModel get() {
    // One repository value is drawn per view model; the two base setters then act on this same
    // instance before it is returned.
    WalletActivityViewModel instance = newInstance(paymentRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }
}
