/*
 * Fills the three fields that AccountInfoActivity inherits from its base activity: a fragment
 * injector, a ViewModelProvider and a UserManager. It keeps providers instead of values, so each
 * injectMembers call fetches its dependencies again. Whether those are new objects depends on how
 * each binding is scoped. Every write goes through BaseActivity_MembersInjector's static setters,
 * so the activity-specific injector does not touch those fields directly.
 */
package com.lanrevex.lanrevex.ui.main.account.info;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AccountInfoActivity_MembersInjector implements MembersInjector<AccountInfoActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Stores the three providers exactly as given; nothing is fetched until injectMembers runs.
   */
  public AccountInfoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<AccountInfoActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    return new AccountInfoActivity_MembersInjector(supportFragmentInjectorProvider, viewModelProvider, userManagerProvider);
  }

  /**
   * This must run before the activity reads any of these fields; until then this injector has left
   * them unset.
   */
  @Override
  public void injectMembers(AccountInfoActivity instance) {
    // Each setter takes a value pulled from its provider at this moment, so calling this twice on
    // the same activity replaces all three fields.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
