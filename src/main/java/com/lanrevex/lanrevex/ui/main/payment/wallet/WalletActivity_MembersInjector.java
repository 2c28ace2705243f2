/*
 * Supplies a WalletActivity with the dependencies its base activity class declares. The three
 * providers are captured at construction. Each injectMembers call then pulls the fragment
 * injector, ViewModelProvider and UserManager and passes them to the static setters in
 * BaseActivity_MembersInjector, so nothing from the providers is read until an activity is
 * actually injected.
 */
package com.lanrevex.lanrevex.ui.main.payment.wallet;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WalletActivity_MembersInjector implements MembersInjector<WalletActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  public WalletActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Behaves like the constructor but is typed as the MembersInjector interface.
   */
  public static MembersInjector<WalletActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    return new WalletActivity_MembersInjector(supportFragmentInjectorProvider, viewModelProvider,
        userManagerProvider);
  }

  @Override
  public void injectMembers(WalletActivity instance) {
    // The setters run in a fixed order, and values come straight from the providers each time, so
    // scoping or reuse is decided by the providers, not by this injector.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
