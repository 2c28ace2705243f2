/*
 * Fills the dependencies that MatchingPostsActivity inherits from its base activity. The three
 * providers are held from construction and are not called until injectMembers. Each call then
 * takes one value from each provider and hands it to the corresponding static setter on
 * BaseActivity_MembersInjector, in the order fragment injector, view model provider, user manager.
 * The injector holds no per-activity state, so one injector can serve repeated injections.
 */
package com.lanrevex.lanrevex.ui.main.search.match;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MatchingPostsActivity_MembersInjector implements MembersInjector<MatchingPostsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Only assigns the providers, so any provider that cannot yet supply a value causes no failure
   * here.
   */
  public MatchingPostsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<UserManager> userManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Static entry point equivalent to the constructor that exposes only the MembersInjector
   * interface.
   */
  public static MembersInjector<MatchingPostsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<UserManager> userManagerProvider) {
    return new MatchingPostsActivity_MembersInjector(
        supportFragmentInjectorProvider, viewModelProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(MatchingPostsActivity instance) {
    // Only base-activity setters run, so this injector sets nothing declared on
    // MatchingPostsActivity, and the activity must already exist when it is called.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
