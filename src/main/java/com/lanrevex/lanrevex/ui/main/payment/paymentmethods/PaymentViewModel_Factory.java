/*
 * Builds PaymentViewModel instances for Dagger. get() creates the object with a no-argument
 * constructor and then sets its Application and UserManager base fields through
 * BaseViewModel_MembersInjector. The two Providers are stored once and queried again on every
 * get().
 */
package com.lanrevex.lanrevex.ui.main.payment.paymentmethods;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public PaymentViewModel_Factory(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public PaymentViewModel get() {
    PaymentViewModel instance = newInstance();
    // The base fields are set only after construction, so the PaymentViewModel constructor cannot
    // see them.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static PaymentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new PaymentViewModel_Factory(applicationProvider, userManagerProvider);
  }

  /**
   * Returns a bare instance with its base fields not yet set. Code that calls this directly must
   * inject them, for example with PaymentViewModel_MembersInjector.
   */
  public static PaymentViewModel newInstance() {
    return new PaymentViewModel();
  }
}
