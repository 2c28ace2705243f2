/*
 * Sets the Application and UserManager base fields on a PayOutViewModel built elsewhere. These are
 * the same two setter calls that PayOutViewModel_Factory.get() makes after construction. The
 * constructor-injected repository and validators are not touched here.
 */
package com.lanrevex.lanrevex.ui.main.payment.payout;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayOutViewModel_MembersInjector implements MembersInjector<PayOutViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public PayOutViewModel_MembersInjector(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Wraps the two providers in a new injector, returned through the MembersInjector interface.
   */
  public static MembersInjector<PayOutViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new PayOutViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  /**
   * Application is set first, then UserManager. Each injection calls get() on both providers
   * again.
   */
  @Override
  public void injectMembers(PayOutViewModel instance) {
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
