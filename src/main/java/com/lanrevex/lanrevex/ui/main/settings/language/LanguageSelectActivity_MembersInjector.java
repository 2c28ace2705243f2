/*
 * Fills in the inherited dependencies of an already constructed LanguageSelectActivity: a fragment
 * injector, a ViewModelProvider and a UserManager. Each is held as a Provider, resolved only when
 * injectMembers runs, and then passed to the matching static helper of
 * BaseActivity_MembersInjector.
 */
package com.lanrevex.lanrevex.ui.main.settings.language;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LanguageSelectActivity_MembersInjector implements MembersInjector<LanguageSelectActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Stores the providers without checking them, so a null provider shows up only later, as a
   * NullPointerException inside injectMembers.
   */
  public LanguageSelectActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Static entry point that forwards to the constructor.
   */
  public static MembersInjector<LanguageSelectActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    return new LanguageSelectActivity_MembersInjector(supportFragmentInjectorProvider, viewModelProvider, userManagerProvider);
  }

  /**
   * Calls get() on each provider once per call, so each injection takes whatever the binding
   * yields at that moment; the activity must already exist, because nothing here creates it.
   */
  @Override
  public void injectMembers(LanguageSelectActivity instance) {
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
