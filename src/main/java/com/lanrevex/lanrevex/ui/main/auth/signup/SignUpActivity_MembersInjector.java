/*
 * Injects SignUpActivity's base-activity fields after the activity exists: the support-fragment
 * DispatchingAndroidInjector, the ViewModelProvider and the UserManager. The providers are
 * captured in the constructor or through create(). injectMembers resolves each one and stores it
 * with BaseActivity_MembersInjector.
 */
package com.lanrevex.lanrevex.ui.main.auth.signup;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  /**
   * Its value ends up in the base activity's support-fragment injector field, not in a field of
   * SignUpActivity itself.
   */
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  public SignUpActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * The static create() is equivalent to the constructor; it exists so callers can obtain the
   * injector as a MembersInjector.
   */
  public static MembersInjector<SignUpActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    return new SignUpActivity_MembersInjector(supportFragmentInjectorProvider, viewModelProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(SignUpActivity instance) {
    // The steps run in a fixed order: fragment injector, then ViewModelProvider, then UserManager.
    // A provider that throws leaves the later fields unset.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
    // The UserManager goes into the base activity's field here, separate from any UserManager its
    // view models receive.
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
