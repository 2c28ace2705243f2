/*
 * Injects the base-class fields of an existing ConnectionInfoActivity through Dagger's
 * MembersInjector contract. Three providers are kept from construction, and each is read once per
 * injectMembers call. Their values, the support-fragment injector, the ViewModelProvider and the
 * UserManager, go to BaseActivity_MembersInjector. Unlike the fragment injectors alongside it,
 * this one also hands the activity a UserManager directly.
 */
package com.lanrevex.lanrevex.ui.main.account.connections.info;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ConnectionInfoActivity_MembersInjector implements MembersInjector<ConnectionInfoActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Keeps the three providers unread until injectMembers, so the values come from whatever each
   * provider returns at injection time.
   */
  public ConnectionInfoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ConnectionInfoActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    return new ConnectionInfoActivity_MembersInjector(supportFragmentInjectorProvider, viewModelProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(ConnectionInfoActivity instance) {
    // Runs in a fixed order: support-fragment injector, then ViewModelProvider, then UserManager.
    // A provider that throws stops the remaining fields from being set.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
