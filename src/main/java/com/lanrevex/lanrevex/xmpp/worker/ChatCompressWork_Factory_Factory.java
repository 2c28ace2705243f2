/*
 * Supplies ChatCompressWork.Factory objects through Dagger's Factory interface. The compression
 * manager and message database helper providers are kept from construction and passed, unresolved,
 * into a new worker factory on every get call, so their values are obtained only when that worker
 * factory uses them.
 */
package com.lanrevex.lanrevex.xmpp.worker;

import com.lanrevex.lanrevex.compresser.CompressionManager;
import com.lanrevex.lanrevex.xmpp.dbhelper.MessageDBHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatCompressWork_Factory_Factory implements Factory<ChatCompressWork.Factory> {
  private final Provider<CompressionManager> compressionManagerProvider;

  private final Provider<MessageDBHelper> messageDBHelperProvider;

  public ChatCompressWork_Factory_Factory(
      Provider<CompressionManager> compressionManagerProvider,
      Provider<MessageDBHelper> messageDBHelperProvider) {
    this.compressionManagerProvider = compressionManagerProvider;
    this.messageDBHelperProvider = messageDBHelperProvider;
  }

  @Override
  public ChatCompressWork.Factory get() {
    return newInstance(compressionManagerProvider, messageDBHelperProvider);
  }

  public static ChatCompressWork_Factory_Factory create(
      Provider<CompressionManager> compressionManagerProvider,
      Provider<MessageDBHelper> messageDBHelperProvider) {
    return new ChatCompressWork_Factory_Factory(compressionManagerProvider, messageDBHelperProvider);
  }

  /**
   * Static, so code that already holds both providers can build the worker factory without an
   * instance of this class. The arguments go to the ChatCompressWork.Factory constructor in this
   * order.
   */
  public static ChatCompressWork.Factory newInstance(
      Provider<CompressionManager> compressionManagerProvider,
      Provider<MessageDBHelper> messageDBHelperProvider) {
    return new ChatCompressWork.Factory(compressionManagerProvider, messageDBHelperProvider);
  }
}
