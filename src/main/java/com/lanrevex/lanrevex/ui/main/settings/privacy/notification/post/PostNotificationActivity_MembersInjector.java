/*
 * Injects the fragment injector, ViewModelProvider and UserManager that PostNotificationActivity
 * inherits from its base activity. The constructor and create do no work beyond storing the three
 * providers. Each injectMembers call reads every provider once and delegates to the static
 * BaseActivity_MembersInjector helpers, so repeated calls fetch again and overwrite what was set
 * before.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy.notification.post;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PostNotificationActivity_MembersInjector implements MembersInjector<PostNotificationActivity> {
  /**
   * Holding a Provider defers the lookup until injectMembers is called.
   */
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  public PostNotificationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<PostNotificationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    return new PostNotificationActivity_MembersInjector(supportFragmentInjectorProvider, viewModelProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(PostNotificationActivity instance) {
    // Nothing here checks for null, and if one get() throws, the members after it stay uninjected.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
