/*
 * Injects a BaseSocialSignInActivity with the three fields declared on its base activity: the
 * dispatching injector for fragments, the ViewModelProvider and the UserManager. The constructor
 * stores one provider for each field, and create() is a static shortcut to it. On each
 * injectMembers call every provider is read once and its value is written through BaseActivity's
 * static inject methods, so this class adds no fields of its own.
 */
package com.lanrevex.lanrevex.ui.main.auth.social.signin;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseSocialSignInActivity_MembersInjector implements MembersInjector<BaseSocialSignInActivity> {
  /**
   * Its value becomes the activity's support fragment injector, through which dagger.android can
   * inject fragments attached to this activity.
   */
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  public BaseSocialSignInActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<BaseSocialSignInActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    return new BaseSocialSignInActivity_MembersInjector(supportFragmentInjectorProvider, viewModelProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(BaseSocialSignInActivity instance) {
    // Each provider is asked anew on every call, so injecting two activities gives shared values
    // only if the provider is scoped.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
