/*
 * Gives a SearchInboxActivity a support fragment injector, a ViewModelProvider and a UserManager.
 * The Providers are stored at construction and only read when injectMembers runs. Each value goes
 * to the matching static method on BaseActivity_MembersInjector, with the same three calls in the
 * same order as InboxActivity_MembersInjector.
 */
package com.lanrevex.lanrevex.ui.main.inbox.search;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchInboxActivity_MembersInjector implements MembersInjector<SearchInboxActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Arguments are kept as given with no null check, so errors appear during injection, not here.
   */
  public SearchInboxActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<SearchInboxActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    return new SearchInboxActivity_MembersInjector(supportFragmentInjectorProvider, viewModelProvider, userManagerProvider);
  }

  /**
   * Each call takes new values from all three Providers, so injecting the same activity twice
   * passes whatever the Providers return at that moment.
   */
  @Override
  public void injectMembers(SearchInboxActivity instance) {
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
