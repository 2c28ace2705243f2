/*
 * Fills the fields of ApplicationDetailsActivity. Three values go to fields set through the base
 * activity's static injectors. A fourth, the ChatCommonAdapter, is written straight into the
 * activity's own chatAdapter field. injectMembers asks each of the four providers once per call.
 */
package com.lanrevex.lanrevex.ui.main.applications.details;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity_MembersInjector;
import com.lanrevex.lanrevex.ui.main.support.report.adapter.ChatCommonAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ApplicationDetailsActivity_MembersInjector implements MembersInjector<ApplicationDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * This value is the only one this injector sets on the activity class itself rather than through
   * the base activity.
   */
  private final Provider<ChatCommonAdapter> chatAdapterProvider;

  public ApplicationDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ChatCommonAdapter> chatAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
    this.chatAdapterProvider = chatAdapterProvider;
  }

  public static MembersInjector<ApplicationDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ChatCommonAdapter> chatAdapterProvider) {
    return new ApplicationDetailsActivity_MembersInjector(supportFragmentInjectorProvider, viewModelProvider, userManagerProvider, chatAdapterProvider);
  }

  @Override
  public void injectMembers(ApplicationDetailsActivity instance) {
    // The base activity fields are set before the adapter, so all four are assigned by the time
    // injectMembers returns.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectChatAdapter(instance, chatAdapterProvider.get());
  }

  /**
   * The annotation names the exact field written below. The assignment needs chatAdapter to be
   * visible from this package, so making that field private would stop this line compiling. Being
   * static, the method can be called without an injector instance.
   */
  @InjectedFieldSignature("com.lanrevex.lanrevex.ui.main.applications.details.ApplicationDetailsActivity.chatAdapter")
  public static void injectChatAdapter(ApplicationDetailsActivity instance,
      ChatCommonAdapter chatAdapter) {
    instance.chatAdapter = chatAdapter;
  }
}
