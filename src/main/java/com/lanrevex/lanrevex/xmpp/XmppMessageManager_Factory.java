/*
 * Builds XmppMessageManager objects for Dagger from fourteen dependencies. These are an Android
 * Context, Smack's ChatManager and DeliveryReceiptManager, the XMPP connection, the message,
 * conversation and user database helpers, shared preferences, the user manager, the WebRTC
 * signaling helper and the notification manager. The chat state, block and conversation managers
 * complete the list. get pulls each one from its provider on every call, and newInstance takes
 * finished objects. The message manager built here is passed on to XmppConnectionManager_Factory.
 */
package com.lanrevex.lanrevex.xmpp;

import android.content.Context;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper;
import com.lanrevex.lanrevex.webrtc.WebRTCSignalingHelper;
import com.lanrevex.lanrevex.xmpp.dbhelper.ConversationDBHelper;
import com.lanrevex.lanrevex.xmpp.dbhelper.MessageDBHelper;
import com.lanrevex.lanrevex.xmpp.dbhelper.UserDBHelper;
import com.lanrevex.lanrevex.xmpp.receiver.ChatNotificationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jivesoftware.smack.chat2.ChatManager;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smackx.receipts.DeliveryReceiptManager;

public final class XmppMessageManager_Factory implements Factory<XmppMessageManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ChatManager> mChatManagerProvider;

  private final Provider<XMPPTCPConnection> mConnectionProvider;

  private final Provider<DeliveryReceiptManager> mDeliveryReceiptManagerProvider;

  private final Provider<MessageDBHelper> mMessageDBHelperProvider;

  private final Provider<ConversationDBHelper> mConversationDBHelperProvider;

  private final Provider<UserDBHelper> mUserDBHelperProvider;

  private final Provider<SharedPreferenceHelper> mSharedPreferenceHelperProvider;

  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<XmppChatStateManager> mXmppChatStateManagerProvider;

  private final Provider<WebRTCSignalingHelper> mWebRTCSignalingHelperProvider;

  /**
   * The block manager arrives here directly and, through the conversation manager provider below,
   * indirectly as well. Whether both paths yield one shared object is decided by the provider
   * bindings, since this factory never compares them.
   */
  private final Provider<XmppBlockManager> mXmppBlockManagerProvider;

  private final Provider<ChatNotificationManager> chatNotificationManagerProvider;

  /**
   * Kept as a provider so that the conversation manager, together with its own block, presence and
   * vCard dependencies, is only built when get runs.
   */
  private final Provider<XmppConversationManager> mXmppConversationManagerProvider;

  public XmppMessageManager_Factory(
      Provider<Context> contextProvider,
      Provider<ChatManager> mChatManagerProvider,
      Provider<XMPPTCPConnection> mConnectionProvider,
      Provider<DeliveryReceiptManager> mDeliveryReceiptManagerProvider,
      Provider<MessageDBHelper> mMessageDBHelperProvider,
      Provider<ConversationDBHelper> mConversationDBHelperProvider,
      Provider<UserDBHelper> mUserDBHelperProvider,
      Provider<SharedPreferenceHelper> mSharedPreferenceHelperProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<XmppChatStateManager> mXmppChatStateManagerProvider,
      Provider<WebRTCSignalingHelper> mWebRTCSignalingHelperProvider,
      Provider<XmppBlockManager> mXmppBlockManagerProvider,
      Provider<ChatNotificationManager> chatNotificationManagerProvider,
      Provider<XmppConversationManager> mXmppConversationManagerProvider) {
    this.contextProvider = contextProvider;
    this.mChatManagerProvider = mChatManagerProvider;
    this.mConnectionProvider = mConnectionProvider;
    this.mDeliveryReceiptManagerProvider = mDeliveryReceiptManagerProvider;
    this.mMessageDBHelperProvider = mMessageDBHelperProvider;
    this.mConversationDBHelperProvider = mConversationDBHelperProvider;
    this.mUserDBHelperProvider = mUserDBHelperProvider;
    this.mSharedPreferenceHelperProvider = mSharedPreferenceHelperProvider;
    this.mUserManagerProvider = mUserManagerProvider;
    this.mXmppChatStateManagerProvider = mXmppChatStateManagerProvider;
    this.mWebRTCSignalingHelperProvider = mWebRTCSignalingHelperProvider;
    this.mXmppBlockManagerProvider = mXmppBlockManagerProvider;
    this.chatNotificationManagerProvider = chatNotificationManagerProvider;
    this.mXmppConversationManagerProvider = mXmppConversationManagerProvider;
  }

  /**
   * The providers are called left to right in field order, so the context is resolved first and
   * the conversation manager last. A provider that throws prevents construction of the
   * XmppMessageManager, and the later providers are never called.
   */
  @Override
  public XmppMessageManager get() {
    return new XmppMessageManager(
        contextProvider.get(),
        mChatManagerProvider.get(),
        mConnectionProvider.get(),
        mDeliveryReceiptManagerProvider.get(),
        mMessageDBHelperProvider.get(),
        mConversationDBHelperProvider.get(),
        mUserDBHelperProvider.get(),
        mSharedPreferenceHelperProvider.get(),
        mUserManagerProvider.get(),
        mXmppChatStateManagerProvider.get(),
        mWebRTCSignalingHelperProvider.get(),
        mXmppBlockManagerProvider.get(),
        chatNotificationManagerProvider.get(),
        mXmppConversationManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor that keeps the fourteen providers in the same order.
   */
  public static XmppMessageManager_Factory create(
      Provider<Context> contextProvider,
      Provider<ChatManager> mChatManagerProvider,
      Provider<XMPPTCPConnection> mConnectionProvider,
      Provider<DeliveryReceiptManager> mDeliveryReceiptManagerProvider,
      Provider<MessageDBHelper> mMessageDBHelperProvider,
      Provider<ConversationDBHelper> mConversationDBHelperProvider,
      Provider<UserDBHelper> mUserDBHelperProvider,
      Provider<SharedPreferenceHelper> mSharedPreferenceHelperProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<XmppChatStateManager> mXmppChatStateManagerProvider,
      Provider<WebRTCSignalingHelper> mWebRTCSignalingHelperProvider,
      Provider<XmppBlockManager> mXmppBlockManagerProvider,
      Provider<ChatNotificationManager> chatNotificationManagerProvider,
      Provider<XmppConversationManager> mXmppConversationManagerProvider) {
    return new XmppMessageManager_Factory(
        contextProvider,
        mChatManagerProvider,
        mConnectionProvider,
        mDeliveryReceiptManagerProvider,
        mMessageDBHelperProvider,
        mConversationDBHelperProvider,
        mUserDBHelperProvider,
        mSharedPreferenceHelperProvider,
        mUserManagerProvider,
        mXmppChatStateManagerProvider,
        mWebRTCSignalingHelperProvider,
        mXmppBlockManagerProvider,
        chatNotificationManagerProvider,
        mXmppConversationManagerProvider);
  }

  /** Proxies {@link XmppMessageManager#XmppMessageManager}. */
  public static XmppMessageManager newInstance(
      Context context,
      ChatManager mChatManager,
      XMPPTCPConnection mConnection,
      DeliveryReceiptManager mDeliveryReceiptManager,
      MessageDBHelper mMessageDBHelper,
      ConversationDBHelper mConversationDBHelper,
      UserDBHelper mUserDBHelper,
      SharedPreferenceHelper mSharedPreferenceHelper,
      UserManager mUserManager,
      XmppChatStateManager mXmppChatStateManager,
      WebRTCSignalingHelper mWebRTCSignalingHelper,
      XmppBlockManager mXmppBlockManager,
      ChatNotificationManager chatNotificationManager,
      XmppConversationManager mXmppConversationManager) {
    // With fourteen positional parameters, several of them helper types, the argument order must
    // track the XmppMessageManager constructor exactly. Any reordering there has to be repeated
    // here, in get and in create.
    return new XmppMessageManager(
        context,
        mChatManager,
        mConnection,
        mDeliveryReceiptManager,
        mMessageDBHelper,
        mConversationDBHelper,
        mUserDBHelper,
        mSharedPreferenceHelper,
        mUserManager,
        mXmppChatStateManager,
        mWebRTCSignalingHelper,
        mXmppBlockManager,
        chatNotificationManager,
        mXmppConversationManager);
  }
}
