/*
 * Fills the injected fields of a PaymentActivity that already exists. The constructor stores three
 * Providers. injectMembers() then takes one value from each and passes it to the static setters of
 * BaseActivity_MembersInjector. Only the base-activity fields, the fragment injector, the
 * ViewModelProvider and the UserManager, are set here.
 */
package com.lanrevex.lanrevex.ui.main.payment.paymentmethods;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PaymentActivity_MembersInjector implements MembersInjector<PaymentActivity> {
  /**
   * Supplies the DispatchingAndroidInjector that the activity uses to inject its fragments.
   */
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  public PaymentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<UserManager> userManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Static creator with the same effect as the constructor, but typed as MembersInjector so
   * callers don't depend on this concrete class.
   */
  public static MembersInjector<PaymentActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<UserManager> userManagerProvider) {
    return new PaymentActivity_MembersInjector(
        supportFragmentInjectorProvider, viewModelProvider, userManagerProvider);
  }

  /**
   * get() runs on each provider at every injection, not at construction. The providers' own
   * scoping therefore decides whether two activities share a value or each get a fresh one.
   */
  @Override
  public void injectMembers(PaymentActivity instance) {
    // The setters run in a fixed order: fragment injector, then ViewModelProvider, then
    // UserManager. A provider that throws leaves the later fields unset.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
