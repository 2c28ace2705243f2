/*
 * Injects the fields of a ReadReceiptsActivity into an instance that already exists, not through
 * its constructor. On each injectMembers call, the three providers stored at construction are each
 * asked for a value. Each value is handed to the matching BaseActivity_MembersInjector setter, so
 * only fields on the base activity are filled.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy.receipt;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReadReceiptsActivity_MembersInjector implements MembersInjector<ReadReceiptsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  public ReadReceiptsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider, Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Static way to build the injector, equivalent to the constructor and typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<ReadReceiptsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider, Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    return new ReadReceiptsActivity_MembersInjector(supportFragmentInjectorProvider, viewModelProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(ReadReceiptsActivity instance) {
    // Order matters only for failure: a provider that throws stops injection, and the fields after
    // it remain unset.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
