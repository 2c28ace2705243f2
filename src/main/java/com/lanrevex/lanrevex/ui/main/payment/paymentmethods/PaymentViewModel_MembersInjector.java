/*
 * Sets the Application and UserManager base fields on a PaymentViewModel that was built elsewhere.
 * It performs the same two setter calls that PaymentViewModel_Factory.get() makes after
 * construction. The providers are held from construction and queried on each injectMembers() call.
 */
package com.lanrevex.lanrevex.ui.main.payment.paymentmethods;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentViewModel_MembersInjector implements MembersInjector<PaymentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public PaymentViewModel_MembersInjector(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface, wrapping the same two providers
   * the constructor takes.
   */
  public static MembersInjector<PaymentViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new PaymentViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  /**
   * Application is set first, then UserManager. A throwing provider stops the sequence before the
   * later field is set.
   */
  @Override
  public void injectMembers(PaymentViewModel instance) {
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
