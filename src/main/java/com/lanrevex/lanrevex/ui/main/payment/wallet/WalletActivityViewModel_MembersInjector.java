/*
 * Applies the Application and UserManager to a WalletActivityViewModel that has already been
 * constructed, using the shared setters in BaseViewModel_MembersInjector. Construction and the
 * PaymentRepository remain the job of WalletActivityViewModel_Factory or another caller.
 */
package com.lanrevex.lanrevex.ui.main.payment.wallet;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletActivityViewModel_MembersInjector
    implements MembersInjector<WalletActivityViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public WalletActivityViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<WalletActivityViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new WalletActivityViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  /**
   * Each provider is asked for a value on every call, so a second injection into the same instance
   * replaces the earlier field values.
   */
  @Override
  public void injectMembers(WalletActivityViewModel instance) {
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
