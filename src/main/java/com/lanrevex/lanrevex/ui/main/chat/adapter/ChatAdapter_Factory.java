/*
 * Creates a new ChatAdapter with its no-argument constructor on every get or newInstance call; the
 * factory has no state, so create returns one shared instance.
 */
package com.lanrevex.lanrevex.ui.main.chat.adapter;

import dagger.internal.Factory;

public final class ChatAdapter_Factory implements Factory<ChatAdapter> {
  @Override
  public ChatAdapter get() {
    return newInstance();
  }

  public static ChatAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatAdapter newInstance() {
    return new ChatAdapter();
  }

  private static final class InstanceHolder {
    private static final ChatAdapter_Factory INSTANCE = new ChatAdapter_Factory();
  }
}
