/*
 * Creates WebRTCSignalingHelper objects from nine dependencies: the XMPP chat manager and TCP
 * connection, conversation storage, user and preference state, call notifications, the broadcast
 * helper and the conversation manager. The constructor and create() only store providers. Nothing
 * is resolved until get(), which pulls one value from each provider and forwards all of them to
 * the helper's constructor through newInstance(). CallNotificationManager_Factory and
 * WebRTCBroadcastHelper_Factory construct two of these inputs, so a provider here may be backed by
 * one of them.
 */
package com.lanrevex.lanrevex.webrtc;

import android.content.Context;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper;
import com.lanrevex.lanrevex.webrtc.receiver.CallNotificationManager;
import com.lanrevex.lanrevex.xmpp.XmppConversationManager;
import com.lanrevex.lanrevex.xmpp.dbhelper.ConversationDBHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jivesoftware.smack.chat2.ChatManager;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;

public final class WebRTCSignalingHelper_Factory implements Factory<WebRTCSignalingHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<ChatManager> mChatManagerProvider;

  private final Provider<XMPPTCPConnection> mConnectionProvider;

  private final Provider<ConversationDBHelper> mConversationDBHelperProvider;

  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<SharedPreferenceHelper> mSharedPreferenceHelperProvider;

  private final Provider<CallNotificationManager> mCallNotificationManagerProvider;

  private final Provider<WebRTCBroadcastHelper> mWebRTCBroadcastHelperProvider;

  private final Provider<XmppConversationManager> mXmppConversationManagerProvider;

  /**
   * Stores the providers without calling them, so building this factory creates no connection,
   * chat manager or database helper. The parameter order must match create(), because all nine
   * providers are passed by position.
   */
  public WebRTCSignalingHelper_Factory(Provider<Context> contextProvider,
      Provider<ChatManager> mChatManagerProvider,
      Provider<XMPPTCPConnection> mConnectionProvider,
      Provider<ConversationDBHelper> mConversationDBHelperProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<SharedPreferenceHelper> mSharedPreferenceHelperProvider,
      Provider<CallNotificationManager> mCallNotificationManagerProvider,
      Provider<WebRTCBroadcastHelper> mWebRTCBroadcastHelperProvider,
      Provider<XmppConversationManager> mXmppConversationManagerProvider) {
    this.contextProvider = contextProvider;
    this.mChatManagerProvider = mChatManagerProvider;
    this.mConnectionProvider = mConnectionProvider;
    this.mConversationDBHelperProvider = mConversationDBHelperProvider;
    this.mUserManagerProvider = mUserManagerProvider;
    this.mSharedPreferenceHelperProvider = mSharedPreferenceHelperProvider;
    this.mCallNotificationManagerProvider = mCallNotificationManagerProvider;
    this.mWebRTCBroadcastHelperProvider = mWebRTCBroadcastHelperProvider;
    this.mXmppConversationManagerProvider = mXmppConversationManagerProvider;
  }

  @Override
  public WebRTCSignalingHelper get() {
    // Resolves all nine providers on each call, left to right, before the helper's constructor
    // runs. If any get() throws, no helper is built and the values already fetched are not passed
    // on.
    return newInstance(contextProvider.get(), mChatManagerProvider.get(), mConnectionProvider.get(), mConversationDBHelperProvider.get(), mUserManagerProvider.get(), mSharedPreferenceHelperProvider.get(), mCallNotificationManagerProvider.get(), mWebRTCBroadcastHelperProvider.get(), mXmppConversationManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor. It returns the factory itself and performs no lookups.
   */
  public static WebRTCSignalingHelper_Factory create(Provider<Context> contextProvider,
      Provider<ChatManager> mChatManagerProvider,
      Provider<XMPPTCPConnection> mConnectionProvider,
      Provider<ConversationDBHelper> mConversationDBHelperProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<SharedPreferenceHelper> mSharedPreferenceHelperProvider,
      Provider<CallNotificationManager> mCallNotificationManagerProvider,
      Provider<WebRTCBroadcastHelper> mWebRTCBroadcastHelperProvider,
      Provider<XmppConversationManager> mXmppConversationManagerProvider) {
    return new WebRTCSignalingHelper_Factory(contextProvider, mChatManagerProvider, mConnectionProvider, mConversationDBHelperProvider, mUserManagerProvider, mSharedPreferenceHelperProvider, mCallNotificationManagerProvider, mWebRTCBroadcastHelperProvider, mXmppConversationManagerProvider);
  }

  /**
   * Passes its arguments through unchanged and in the same order, so a caller that already holds
   * all nine objects can build a helper without any providers.
   */
  public static WebRTCSignalingHelper newInstance(Context context, ChatManager mChatManager,
      XMPPTCPConnection mConnection, ConversationDBHelper mConversationDBHelper,
      UserManager mUserManager, SharedPreferenceHelper mSharedPreferenceHelper,
      CallNotificationManager mCallNotificationManager,
      WebRTCBroadcastHelper mWebRTCBroadcastHelper,
      XmppConversationManager mXmppConversationManager) {
    return new WebRTCSignalingHelper(context, mChatManager, mConnection, mConversationDBHelper, mUserManager, mSharedPreferenceHelper, mCallNotificationManager, mWebRTCBroadcastHelper, mXmppConversationManager);
  }
}
