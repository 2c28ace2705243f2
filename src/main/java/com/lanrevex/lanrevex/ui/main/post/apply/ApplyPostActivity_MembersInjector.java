/*
 * Injects an ApplyPostActivity with the three members of its base activity and, in addition, its
 * own ChatCommonAdapter. The constructor or create stores four providers, and injectMembers
 * resolves them in turn. The first three values go to the base activity injector's static setters,
 * and the adapter goes through injectChatAdapter, which this class defines.
 */
package com.lanrevex.lanrevex.ui.main.post.apply;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity_MembersInjector;
import com.lanrevex.lanrevex.ui.main.support.report.adapter.ChatCommonAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplyPostActivity_MembersInjector implements MembersInjector<ApplyPostActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  // The only provider whose value lands in a field declared on ApplyPostActivity rather than on
  // its base class.
  private final Provider<ChatCommonAdapter> chatAdapterProvider;

  public ApplyPostActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider,
      Provider<ChatCommonAdapter> chatAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
    this.chatAdapterProvider = chatAdapterProvider;
  }

  public static MembersInjector<ApplyPostActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider,
      Provider<ChatCommonAdapter> chatAdapterProvider) {
    return new ApplyPostActivity_MembersInjector(supportFragmentInjectorProvider, viewModelProvider, userManagerProvider, chatAdapterProvider);
  }

  @Override
  public void injectMembers(ApplyPostActivity instance) {
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // Base members are set first and the activity's own adapter last, so a failing adapter
    // provider still leaves the base members set.
    injectChatAdapter(instance, chatAdapterProvider.get());
  }

  // Assigns the field directly, so chatAdapter must be visible from this package and cannot be
  // private. The annotation names the exact field being written. Callers may also use this method
  // alone to replace the adapter on an existing activity.
  @InjectedFieldSignature("com.lanrevex.lanrevex.ui.main.post.apply.ApplyPostActivity.chatAdapter")
  public static void injectChatAdapter(ApplyPostActivity instance, ChatCommonAdapter chatAdapter) {
    instance.chatAdapter = chatAdapter;
  }
}
