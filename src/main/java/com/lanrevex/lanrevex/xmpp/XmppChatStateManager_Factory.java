/*
 * Builds XmppChatStateManager objects for Dagger from Smack's ChatManager and ChatStateManager,
 * the XMPP connection and the conversation database helper. get asks each provider for a value on
 * every call, while newInstance accepts values that are already built. The chat state manager
 * produced here is passed on to both the message manager and the connection manager factories.
 */
package com.lanrevex.lanrevex.xmpp;

import com.lanrevex.lanrevex.xmpp.dbhelper.ConversationDBHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jivesoftware.smack.chat2.ChatManager;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smackx.chatstates.ChatStateManager;

public final class XmppChatStateManager_Factory implements Factory<XmppChatStateManager> {
  private final Provider<ChatManager> mChatManagerProvider;

  private final Provider<XMPPTCPConnection> mConnectionProvider;

  private final Provider<ChatStateManager> mChatStateManagerProvider;

  private final Provider<ConversationDBHelper> mConversationDBHelperProvider;

  public XmppChatStateManager_Factory(
      Provider<ChatManager> mChatManagerProvider,
      Provider<XMPPTCPConnection> mConnectionProvider,
      Provider<ChatStateManager> mChatStateManagerProvider,
      Provider<ConversationDBHelper> mConversationDBHelperProvider) {
    this.mChatManagerProvider = mChatManagerProvider;
    this.mConnectionProvider = mConnectionProvider;
    this.mChatStateManagerProvider = mChatStateManagerProvider;
    this.mConversationDBHelperProvider = mConversationDBHelperProvider;
  }

  /**
   * A fresh XmppChatStateManager is created on every call. Whether the ChatManager and connection
   * it receives are shared with other managers depends on how those providers are bound, since
   * this factory only forwards what they return.
   */
  @Override
  public XmppChatStateManager get() {
    return new XmppChatStateManager(
        mChatManagerProvider.get(),
        mConnectionProvider.get(),
        mChatStateManagerProvider.get(),
        mConversationDBHelperProvider.get());
  }

  public static XmppChatStateManager_Factory create(
      Provider<ChatManager> mChatManagerProvider,
      Provider<XMPPTCPConnection> mConnectionProvider,
      Provider<ChatStateManager> mChatStateManagerProvider,
      Provider<ConversationDBHelper> mConversationDBHelperProvider) {
    return new XmppChatStateManager_Factory(
        mChatManagerProvider,
        mConnectionProvider,
        mChatStateManagerProvider,
        mConversationDBHelperProvider);
  }

  /** Proxies {@link XmppChatStateManager#XmppChatStateManager}. */
  public static XmppChatStateManager newInstance(
      ChatManager mChatManager,
      XMPPTCPConnection mConnection,
      ChatStateManager mChatStateManager,
      ConversationDBHelper mConversationDBHelper) {
    return new XmppChatStateManager(
        mChatManager, mConnection, mChatStateManager, mConversationDBHelper);
  }
}
