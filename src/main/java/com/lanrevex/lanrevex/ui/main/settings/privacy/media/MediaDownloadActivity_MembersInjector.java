/*
 * Supplies MediaDownloadActivity with the fragment injector, ViewModelProvider and UserManager
 * that its base activity declares. Creating the injector only records the three providers. Each
 * injectMembers call then reads each provider once and forwards the value to the corresponding
 * static BaseActivity_MembersInjector method, so the activity class itself receives no members of
 * its own here.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy.media;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MediaDownloadActivity_MembersInjector implements MembersInjector<MediaDownloadActivity> {
  /**
   * Kept as a Provider so the value is read at injection time rather than when the injector is
   * made.
   */
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  public MediaDownloadActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<MediaDownloadActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    return new MediaDownloadActivity_MembersInjector(supportFragmentInjectorProvider, viewModelProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(MediaDownloadActivity instance) {
    // Values are forwarded unchecked, and an exception from any get() leaves the later members
    // uninjected.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
