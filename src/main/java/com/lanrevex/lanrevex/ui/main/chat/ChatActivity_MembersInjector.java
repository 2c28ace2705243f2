/*
 * Fills the injected fields of an existing ChatActivity from four Providers. The constructor and
 * create only store the Providers, and nothing is fetched until injectMembers runs, so a failing
 * Provider throws there. Each injectMembers call asks every Provider once, in a fixed order: the
 * three fields declared on the base activity go through BaseActivity_MembersInjector, and then the
 * chat adapter is set directly.
 */
package com.lanrevex.lanrevex.ui.main.chat;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity_MembersInjector;
import com.lanrevex.lanrevex.ui.main.chat.adapter.ChatAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ChatAdapter> chatAdapterProvider;

  public ChatActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider,
      Provider<ChatAdapter> chatAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
    this.chatAdapterProvider = chatAdapterProvider;
  }

  public static MembersInjector<ChatActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider,
      Provider<ChatAdapter> chatAdapterProvider) {
    return new ChatActivity_MembersInjector(supportFragmentInjectorProvider, viewModelProvider, userManagerProvider, chatAdapterProvider);
  }

  /**
   * Assigns the field directly, so ChatActivity.chatAdapter must be visible from this package; the
   * annotation records which field this method writes, and the method can also be called on its
   * own.
   */
  @InjectedFieldSignature("com.lanrevex.lanrevex.ui.main.chat.ChatActivity.chatAdapter")
  public static void injectChatAdapter(ChatActivity instance, ChatAdapter chatAdapter) {
    instance.chatAdapter = chatAdapter;
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    // Base-class fields are filled before the activity's own field, and whether each get returns a
    // new or a shared object depends on the Provider passed in.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectChatAdapter(instance, chatAdapterProvider.get());
  }
}
