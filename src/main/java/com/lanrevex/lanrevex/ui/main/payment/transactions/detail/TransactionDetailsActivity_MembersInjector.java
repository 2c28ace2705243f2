/*
 * Fills the base-class dependencies of a TransactionDetailsActivity once the activity instance
 * exists. The constructor keeps the providers for the fragment injector, ViewModelProvider and
 * UserManager. injectMembers then reads one value from each provider and passes it to the static
 * setters in BaseActivity_MembersInjector, which makes this class interchangeable with the other
 * activity injectors that share the same base.
 */
package com.lanrevex.lanrevex.ui.main.payment.transactions.detail;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TransactionDetailsActivity_MembersInjector
    implements MembersInjector<TransactionDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  public TransactionDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * A static shortcut to the constructor that exposes only the MembersInjector interface to
   * callers.
   */
  public static MembersInjector<TransactionDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    return new TransactionDetailsActivity_MembersInjector(supportFragmentInjectorProvider,
        viewModelProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(TransactionDetailsActivity instance) {
    // Values are obtained lazily, on every call, in the order fragment injector, view-model
    // provider, user manager; an exception from any provider stops the later setters from running.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
