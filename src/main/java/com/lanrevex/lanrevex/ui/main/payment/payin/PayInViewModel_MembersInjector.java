/*
 * Injects the application and user manager into an existing PayInViewModel, in the same order
 * PayInViewModel_Factory uses after construction. Repository and amount validator are
 * constructor-only and not handled here. Both providers are read afresh on each injectMembers
 * call.
 */
package com.lanrevex.lanrevex.ui.main.payment.payin;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayInViewModel_MembersInjector implements MembersInjector<PayInViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public PayInViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<PayInViewModel> create(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new PayInViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  /**
   * Needs a constructed instance, since these are field assignments through the base view-model
   * injector, not object creation.
   */
  @Override
  public void injectMembers(PayInViewModel instance) {
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
