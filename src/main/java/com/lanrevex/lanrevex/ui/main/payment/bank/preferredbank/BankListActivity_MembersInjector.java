/*
 * Fills the base-activity dependencies of an already constructed BankListActivity. The three
 * providers are only stored at creation. Each injectMembers call asks every provider for a value
 * at that moment and passes it to the shared base-activity injector, so the activity must exist
 * before injection and no value is cached here.
 */
package com.lanrevex.lanrevex.ui.main.payment.bank.preferredbank;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BankListActivity_MembersInjector implements MembersInjector<BankListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  public BankListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<UserManager> userManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<BankListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<UserManager> userManagerProvider) {
    return new BankListActivity_MembersInjector(supportFragmentInjectorProvider, viewModelProvider, userManagerProvider);
  }

  /**
   * The order is fixed: fragment injector, then view-model provider, then user manager. Whether
   * repeated calls get the same objects depends on each provider's scope, not on this class.
   */
  @Override
  public void injectMembers(BankListActivity instance) {
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
