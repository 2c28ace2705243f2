/*
 * Supplies an existing LegalActivity with the dependencies its base activity declares (a
 * DispatchingAndroidInjector, a ViewModelProvider and a UserManager) by resolving each stored
 * Provider and handing the result to BaseActivity_MembersInjector.
 */
package com.lanrevex.lanrevex.ui.main.settings.legal;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LegalActivity_MembersInjector implements MembersInjector<LegalActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Does no null checks, so a missing provider fails only once injectMembers calls get() on it.
   */
  public LegalActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Same as calling the constructor.
   */
  public static MembersInjector<LegalActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    return new LegalActivity_MembersInjector(supportFragmentInjectorProvider, viewModelProvider, userManagerProvider);
  }

  /**
   * Resolves the three providers one at a time in a fixed order, fragment injector first, and sets
   * each on the activity; calling it again resolves all three again.
   */
  @Override
  public void injectMembers(LegalActivity instance) {
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
