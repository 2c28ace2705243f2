/*
 * Fills in the three dependencies that DoNotDisturbActivity inherits from its base activity: a
 * fragment injector, a ViewModelProvider and a UserManager. The constructor and the static create
 * method only store providers, so nothing is fetched until injectMembers runs. That method then
 * pulls one value from each provider and passes it to the matching BaseActivity_MembersInjector
 * helper.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy.distrub;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DoNotDisturbActivity_MembersInjector implements MembersInjector<DoNotDisturbActivity> {
  /**
   * Providers are held instead of values so that each injectMembers call fetches again; whether
   * the same object comes back depends on how the provider is bound.
   */
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  public DoNotDisturbActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<DoNotDisturbActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    return new DoNotDisturbActivity_MembersInjector(supportFragmentInjectorProvider, viewModelProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(DoNotDisturbActivity instance) {
    // No null check is made here, so whatever get() returns reaches the base-class setter. If a
    // provider throws, the injections after it do not happen.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
