/*
 * Injects the fields that HistoryActivity inherits from the base activity: a
 * DispatchingAndroidInjector, a ViewModelProvider and a UserManager. Each arrives as a Provider
 * and is resolved only inside injectMembers. Each resolved value is passed to a static setter of
 * BaseActivity_MembersInjector. No field declared only on HistoryActivity is set here. The code
 * matches ContactUsActivity_MembersInjector apart from the target type.
 */
package com.lanrevex.lanrevex.ui.main.history;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HistoryActivity_MembersInjector implements MembersInjector<HistoryActivity> {
  /**
   * A DispatchingAndroidInjector picks an injector factory by the class of its target; the
   * activity receives one through this provider.
   */
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  public HistoryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Same as calling the constructor, but the return type is the MembersInjector interface.
   */
  public static MembersInjector<HistoryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    return new HistoryActivity_MembersInjector(
        supportFragmentInjectorProvider,
        viewModelProvider,
        userManagerProvider);
  }

  @Override
  public void injectMembers(HistoryActivity instance) {
    // Three setters run in order, and each calls get on its provider right then, so a provider
    // that fails stops injection and leaves the later fields unset.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
