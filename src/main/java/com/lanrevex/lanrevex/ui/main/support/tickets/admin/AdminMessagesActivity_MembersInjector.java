/*
 * Fills the injectable fields of an AdminMessagesActivity from four providers that are stored at
 * construction. injectMembers takes one value from each provider on every call. It hands the first
 * three to BaseActivity_MembersInjector for the fields the activity inherits, then sets the
 * activity's own chatAdapter through injectChatAdapter. The injector holds no state besides the
 * providers, so one instance can inject any number of activities.
 */
package com.lanrevex.lanrevex.ui.main.support.tickets.admin;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity_MembersInjector;
import com.lanrevex.lanrevex.ui.main.support.report.adapter.ChatCommonAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AdminMessagesActivity_MembersInjector implements MembersInjector<AdminMessagesActivity> {
  /**
   * Providers are only stored here and are not read until injectMembers runs, so building the
   * injector creates none of the dependencies.
   */
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ChatCommonAdapter> chatAdapterProvider;

  public AdminMessagesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider,
      Provider<ChatCommonAdapter> chatAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
    this.chatAdapterProvider = chatAdapterProvider;
  }

  public static MembersInjector<AdminMessagesActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider,
      Provider<ChatCommonAdapter> chatAdapterProvider) {
    return new AdminMessagesActivity_MembersInjector(supportFragmentInjectorProvider,
        viewModelProvider, userManagerProvider, chatAdapterProvider);
  }

  @Override
  public void injectMembers(AdminMessagesActivity instance) {
    // The inherited base fields are set first and the subclass field last. Each call asks every
    // provider again rather than reusing an earlier value.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectChatAdapter(instance, chatAdapterProvider.get());
  }

  /**
   * Because it is public and static, this can be called without an injector instance. The direct
   * write means chatAdapter must be non-private and reachable from this package. A null adapter is
   * stored as is.
   */
  @InjectedFieldSignature("com.lanrevex.lanrevex.ui.main.support.tickets.admin.AdminMessagesActivity.chatAdapter")
  public static void injectChatAdapter(AdminMessagesActivity instance,
      ChatCommonAdapter chatAdapter) {
    instance.chatAdapter = chatAdapter;
  }
}
