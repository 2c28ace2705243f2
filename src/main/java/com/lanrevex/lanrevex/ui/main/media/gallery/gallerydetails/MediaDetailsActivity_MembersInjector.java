/*
 * Injects a MediaDetailsActivity with the three dependencies its base activity declares: the
 * dispatcher used to inject support fragments, the ViewModelProvider and the UserManager. The
 * per-field setters live in BaseActivity_MembersInjector, so this class only pulls one value from
 * each provider and routes it there.
 */
package com.lanrevex.lanrevex.ui.main.media.gallery.gallerydetails;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MediaDetailsActivity_MembersInjector implements MembersInjector<MediaDetailsActivity> {
  /**
   * Held as a Provider so the dispatcher is obtained only when injectMembers runs, not when this
   * injector is built.
   */
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  public MediaDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<MediaDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    return new MediaDetailsActivity_MembersInjector(supportFragmentInjectorProvider, viewModelProvider, userManagerProvider);
  }

  /**
   * Fields are set in a fixed order, starting with the fragment dispatcher, and each uses a fresh
   * provider lookup, so nothing is cached between calls.
   */
  @Override
  public void injectMembers(MediaDetailsActivity instance) {
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
