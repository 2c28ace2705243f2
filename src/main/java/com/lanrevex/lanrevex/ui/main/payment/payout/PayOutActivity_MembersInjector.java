/*
 * Fills the injected fields of a PayOutActivity after it has been created. Three Providers are
 * kept from construction. injectMembers() pulls one value from each and passes it to
 * BaseActivity_MembersInjector's static setters. The wiring matches
 * PaymentActivity_MembersInjector, only for a different activity type.
 */
package com.lanrevex.lanrevex.ui.main.payment.payout;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PayOutActivity_MembersInjector implements MembersInjector<PayOutActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  /**
   * Supplies the ViewModelProvider through which the activity obtains its view models.
   */
  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  public PayOutActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<UserManager> userManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Static creator with the same effect as the constructor, exposed as a MembersInjector.
   */
  public static MembersInjector<PayOutActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<UserManager> userManagerProvider) {
    return new PayOutActivity_MembersInjector(
        supportFragmentInjectorProvider, viewModelProvider, userManagerProvider);
  }

  /**
   * Every call asks each provider for a value anew, so repeated injection can hand out different
   * objects unless the providers are scoped.
   */
  @Override
  public void injectMembers(PayOutActivity instance) {
    // The fields are set in order: fragment injector, ViewModelProvider, UserManager. If an
    // earlier provider fails, the later fields stay unset.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
