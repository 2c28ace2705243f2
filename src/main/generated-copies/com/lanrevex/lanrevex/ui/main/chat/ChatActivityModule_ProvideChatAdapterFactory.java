/*
 * Has the same shape as the Companion variant but calls the static
 * ChatActivityModule.provideChatAdapter; each get goes through provideChatAdapter, where a null
 * from the module raises NullPointerException instead of reaching the caller.
 */
package com.lanrevex.lanrevex.ui.main.chat;

import com.lanrevex.lanrevex.ui.main.chat.adapter.ChatAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatActivityModule_ProvideChatAdapterFactory implements Factory<ChatAdapter> {
  @Override
  public ChatAdapter get() {
    return provideChatAdapter();
  }

  public static ChatActivityModule_ProvideChatAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatAdapter provideChatAdapter() {
    return Preconditions.checkNotNull(ChatActivityModule.provideChatAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holds the one factory that every create call returns; it has no fields, so a single instance
   * serves all callers.
   */
  private static final class InstanceHolder {
    private static final ChatActivityModule_ProvideChatAdapterFactory INSTANCE = new ChatActivityModule_ProvideChatAdapterFactory();
  }
}
