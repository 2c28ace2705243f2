/*
 * Supplies ChatDownloadWork.Factory objects through Dagger's Factory interface. The message
 * database helper and SharedPreferenceHelper providers are stored once and forwarded, not
 * resolved, to a fresh worker factory on each get call. The actual helpers are fetched later, when
 * that worker factory asks its providers for them.
 */
package com.lanrevex.lanrevex.xmpp.worker;

import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper;
import com.lanrevex.lanrevex.xmpp.dbhelper.MessageDBHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatDownloadWork_Factory_Factory implements Factory<ChatDownloadWork.Factory> {
  private final Provider<MessageDBHelper> messageDBHelperProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  /**
   * Both providers are kept without a null check; a null one reaches ChatDownloadWork.Factory
   * unchanged.
   */
  public ChatDownloadWork_Factory_Factory(
      Provider<MessageDBHelper> messageDBHelperProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider) {
    this.messageDBHelperProvider = messageDBHelperProvider;
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
  }

  @Override
  public ChatDownloadWork.Factory get() {
    // Each call returns a new worker factory, not a shared one.
    return newInstance(messageDBHelperProvider, sharedPreferenceHelperProvider);
  }

  public static ChatDownloadWork_Factory_Factory create(
      Provider<MessageDBHelper> messageDBHelperProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider) {
    return new ChatDownloadWork_Factory_Factory(messageDBHelperProvider, sharedPreferenceHelperProvider);
  }

  public static ChatDownloadWork.Factory newInstance(
      Provider<MessageDBHelper> messageDBHelperProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider) {
    return new ChatDownloadWork.Factory(messageDBHelperProvider, sharedPreferenceHelperProvider);
  }
}
