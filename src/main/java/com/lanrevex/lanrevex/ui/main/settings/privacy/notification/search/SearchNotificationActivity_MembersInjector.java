/*
 * Sets the injectable fields of a SearchNotificationActivity on an instance that already exists,
 * rather than through a constructor. Three providers are stored at construction. Each
 * injectMembers call asks every one of them for a value and passes it to the matching
 * BaseActivity_MembersInjector setter, so only the fields declared on the base activity are
 * filled.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy.notification.search;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchNotificationActivity_MembersInjector implements MembersInjector<SearchNotificationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  public SearchNotificationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider, Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Static entry point with the same effect as the constructor; it returns the injector typed as
   * the MembersInjector interface.
   */
  public static MembersInjector<SearchNotificationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider, Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    return new SearchNotificationActivity_MembersInjector(supportFragmentInjectorProvider, viewModelProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(SearchNotificationActivity instance) {
    // The setters run in this order; if a provider throws, injection stops here and the later
    // fields stay unset.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
