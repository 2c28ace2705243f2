/*
 * Supplies a ChatAdapter from ChatActivityModule.Companion.provideChatAdapter; get and the static
 * provideChatAdapter both reach that same call, and a null result throws NullPointerException with
 * the stated message instead of being returned.
 */
package com.lanrevex.lanrevex.ui.main.chat;

import com.lanrevex.lanrevex.ui.main.chat.adapter.ChatAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatActivityModule_Companion_ProvideChatAdapterFactory implements Factory<ChatAdapter> {
  @Override
  public ChatAdapter get() {
    return provideChatAdapter();
  }

  public static ChatActivityModule_Companion_ProvideChatAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatAdapter provideChatAdapter() {
    return Preconditions.checkNotNull(ChatActivityModule.Companion.provideChatAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM initializes this holder only on the first create call, so the single shared factory is
   * built once, lazily, even under concurrent first use.
   */
  private static final class InstanceHolder {
    private static final ChatActivityModule_Companion_ProvideChatAdapterFactory INSTANCE = new ChatActivityModule_Companion_ProvideChatAdapterFactory();
  }
}
