/*
 * Injects a HelpActivity's dependencies. The constructor keeps three providers, and injectMembers
 * pulls one value from each and passes it to a BaseActivity_MembersInjector setter. Every value
 * goes through a base-activity setter, none through a HelpActivity-specific one. The steps run in
 * a fixed order: fragment injector, then ViewModelProvider, then UserManager.
 */
package com.lanrevex.lanrevex.ui.main.help;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  public HelpActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<HelpActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    return new HelpActivity_MembersInjector(supportFragmentInjectorProvider, viewModelProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(HelpActivity instance) {
    // Providers are queried at injection time, not in the constructor, so building this injector
    // does not yet resolve any dependency.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
    // No provider result is checked, so a null from any provider reaches the setter unchanged.
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
