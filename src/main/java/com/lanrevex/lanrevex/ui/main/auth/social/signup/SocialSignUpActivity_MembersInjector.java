/*
 * Fills the injectable fields of a SocialSignUpActivity after it already exists, because Android
 * constructs activities itself. All three fields belong to the base activity, so each one is set
 * through BaseActivity_MembersInjector's static helpers. The constructor only stores providers,
 * and each injectMembers call asks every provider again, so unscoped bindings give each activity
 * its own objects.
 */
package com.lanrevex.lanrevex.ui.main.auth.social.signup;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SocialSignUpActivity_MembersInjector implements MembersInjector<SocialSignUpActivity> {
  /**
   * Kept as a Provider, not a value, so resolution waits until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  public SocialSignUpActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Static entry point equivalent to the constructor; nothing is resolved until injectMembers is
   * called.
   */
  public static MembersInjector<SocialSignUpActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    return new SocialSignUpActivity_MembersInjector(supportFragmentInjectorProvider, viewModelProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(SocialSignUpActivity instance) {
    // The three fields are set one after another, so if a provider's get() throws, the fields
    // after it stay unset.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
