/*
 * Completes a TransactionsActivity after it has been constructed. injectMembers takes one value
 * from each of three providers and passes it to the matching static setter in
 * BaseActivity_MembersInjector, so the activity gets the fragment injector, ViewModelProvider and
 * UserManager its base class expects. The providers are stored once, but they are asked for a
 * value on every injection, so whether instances are shared depends on how each provider was
 * built.
 */
package com.lanrevex.lanrevex.ui.main.payment.transactions;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TransactionsActivity_MembersInjector
    implements MembersInjector<TransactionsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  public TransactionsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type, so callers
   * depend only on that contract.
   */
  public static MembersInjector<TransactionsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    return new TransactionsActivity_MembersInjector(supportFragmentInjectorProvider,
        viewModelProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(TransactionsActivity instance) {
    // Each get() runs at injection time, not when this injector is built, so a failing provider
    // shows up here; the three setters always run in this order.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
