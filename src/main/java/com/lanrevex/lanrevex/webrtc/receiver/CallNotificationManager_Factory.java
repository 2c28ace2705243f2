/*
 * Produces CallNotificationManager objects from five dependencies: a Context, the XMPP ChatManager
 * and TCP connection, the user manager and a Gson instance. Providers are stored at construction
 * and queried only in get(). get() takes one value from each, in the order context, chat manager,
 * connection, user manager, Gson, and hands them to newInstance() for construction.
 */
package com.lanrevex.lanrevex.webrtc.receiver;

import android.content.Context;

import com.google.gson.Gson;
import com.lanrevex.lanrevex.account.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jivesoftware.smack.chat2.ChatManager;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;

public final class CallNotificationManager_Factory implements Factory<CallNotificationManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ChatManager> mChatManagerProvider;

  private final Provider<XMPPTCPConnection> mConnectionProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Keeps the providers unresolved. The parameter order mirrors create() and newInstance().
   */
  public CallNotificationManager_Factory(Provider<Context> contextProvider,
      Provider<ChatManager> mChatManagerProvider, Provider<XMPPTCPConnection> mConnectionProvider,
      Provider<UserManager> userManagerProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.mChatManagerProvider = mChatManagerProvider;
    this.mConnectionProvider = mConnectionProvider;
    this.userManagerProvider = userManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CallNotificationManager get() {
    // Every call resolves all five providers again and builds a new manager. Whether its
    // collaborators are shared between managers depends on how each provider is scoped.
    return newInstance(contextProvider.get(), mChatManagerProvider.get(), mConnectionProvider.get(), userManagerProvider.get(), gsonProvider.get());
  }

  public static CallNotificationManager_Factory create(Provider<Context> contextProvider,
      Provider<ChatManager> mChatManagerProvider,
      Provider<XMPPTCPConnection> mConnectionProvider, Provider<UserManager> userManagerProvider,
      Provider<Gson> gsonProvider) {
    return new CallNotificationManager_Factory(contextProvider, mChatManagerProvider, mConnectionProvider, userManagerProvider, gsonProvider);
  }

  public static CallNotificationManager newInstance(Context context, ChatManager mChatManager,
      XMPPTCPConnection mConnection, UserManager userManager, Gson gson) {
    return new CallNotificationManager(context, mChatManager, mConnection, userManager, gson);
  }
}
