/*
 * Builds ChatNotificationManager objects on demand: the constructor only keeps four Providers, and
 * each get() pulls one value from every Provider and passes the four values to newInstance, which
 * calls the ChatNotificationManager constructor. create is a static shortcut to the constructor,
 * and newInstance lets a caller that already holds the four values skip the Providers entirely.
 */
package com.lanrevex.lanrevex.xmpp.receiver;

import android.content.Context;

import com.google.gson.Gson;
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper;
import com.lanrevex.lanrevex.xmpp.XmppConversationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state beyond its four final Provider fields, so one factory can serve any number of
 * get() calls.
 */
public final class ChatNotificationManager_Factory implements Factory<ChatNotificationManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  private final Provider<XmppConversationManager> xmppConversationManagerProvider;

  private final Provider<Gson> gsonProvider;

  public ChatNotificationManager_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<XmppConversationManager> xmppConversationManagerProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
    this.xmppConversationManagerProvider = xmppConversationManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ChatNotificationManager get() {
    // Java evaluates these arguments left to right, so the Providers are asked in the order
    // context, preferences helper, conversation manager, Gson; if one throws, no manager is built
    // and the Providers after it are not called.
    return newInstance(
        contextProvider.get(),
        sharedPreferenceHelperProvider.get(),
        xmppConversationManagerProvider.get(),
        gsonProvider.get());
  }

  public static ChatNotificationManager_Factory create(
      Provider<Context> contextProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<XmppConversationManager> xmppConversationManagerProvider,
      Provider<Gson> gsonProvider) {
    return new ChatNotificationManager_Factory(
        contextProvider,
        sharedPreferenceHelperProvider,
        xmppConversationManagerProvider,
        gsonProvider);
  }

  /** Proxies {@link ChatNotificationManager#ChatNotificationManager(Context, SharedPreferenceHelper, XmppConversationManager, Gson)}. */
  public static ChatNotificationManager newInstance(Context context, SharedPreferenceHelper sharedPreferenceHelper, XmppConversationManager xmppConversationManager, Gson gson) {
    // Each call constructs a new object with the new operator; nothing in this class caches the
    // result.
    return new ChatNotificationManager(context, sharedPreferenceHelper, xmppConversationManager, gson);
  }
}
