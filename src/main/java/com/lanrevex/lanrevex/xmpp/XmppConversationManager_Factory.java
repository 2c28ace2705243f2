/*
 * Builds XmppConversationManager objects for Dagger from the XMPP connection, the user manager,
 * the conversation database helper and the vCard, presence and block managers. get looks up each
 * provider when it is called, and newInstance builds from objects the caller already holds. The
 * conversation manager created here is in turn a dependency of XmppMessageManager_Factory. This
 * places the block manager below both the conversation and the message managers in the build
 * order.
 */
package com.lanrevex.lanrevex.xmpp;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.xmpp.dbhelper.ConversationDBHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jivesoftware.smack.tcp.XMPPTCPConnection;

public final class XmppConversationManager_Factory implements Factory<XmppConversationManager> {
  private final Provider<XMPPTCPConnection> mConnectionProvider;

  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<ConversationDBHelper> mConversationDBHelperProvider;

  private final Provider<XmppVCardManager> mXmppVCardManagerProvider;

  private final Provider<XmppPresenceManager> mXmppPresenceManagerProvider;

  /**
   * The block manager provider is kept unresolved until get runs, so creating this factory does
   * not require a block manager to be buildable yet.
   */
  private final Provider<XmppBlockManager> mXmppBlockManagerProvider;

  public XmppConversationManager_Factory(
      Provider<XMPPTCPConnection> mConnectionProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<ConversationDBHelper> mConversationDBHelperProvider,
      Provider<XmppVCardManager> mXmppVCardManagerProvider,
      Provider<XmppPresenceManager> mXmppPresenceManagerProvider,
      Provider<XmppBlockManager> mXmppBlockManagerProvider) {
    this.mConnectionProvider = mConnectionProvider;
    this.mUserManagerProvider = mUserManagerProvider;
    this.mConversationDBHelperProvider = mConversationDBHelperProvider;
    this.mXmppVCardManagerProvider = mXmppVCardManagerProvider;
    this.mXmppPresenceManagerProvider = mXmppPresenceManagerProvider;
    this.mXmppBlockManagerProvider = mXmppBlockManagerProvider;
  }

  /**
   * Every call returns a new XmppConversationManager. The providers are called left to right,
   * connection first and block manager last, and each supplies whatever its own binding yields.
   */
  @Override
  public XmppConversationManager get() {
    return new XmppConversationManager(
        mConnectionProvider.get(),
        mUserManagerProvider.get(),
        mConversationDBHelperProvider.get(),
        mXmppVCardManagerProvider.get(),
        mXmppPresenceManagerProvider.get(),
        mXmppBlockManagerProvider.get());
  }

  public static XmppConversationManager_Factory create(
      Provider<XMPPTCPConnection> mConnectionProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<ConversationDBHelper> mConversationDBHelperProvider,
      Provider<XmppVCardManager> mXmppVCardManagerProvider,
      Provider<XmppPresenceManager> mXmppPresenceManagerProvider,
      Provider<XmppBlockManager> mXmppBlockManagerProvider) {
    return new XmppConversationManager_Factory(
        mConnectionProvider,
        mUserManagerProvider,
        mConversationDBHelperProvider,
        mXmppVCardManagerProvider,
        mXmppPresenceManagerProvider,
        mXmppBlockManagerProvider);
  }

  /** Proxies {@link XmppConversationManager#XmppConversationManager}. */
  public static XmppConversationManager newInstance(
      XMPPTCPConnection mConnection,
      UserManager mUserManager,
      ConversationDBHelper mConversationDBHelper,
      XmppVCardManager mXmppVCardManager,
      XmppPresenceManager mXmppPresenceManager,
      XmppBlockManager mXmppBlockManager) {
    return new XmppConversationManager(
        mConnection,
        mUserManager,
        mConversationDBHelper,
        mXmppVCardManager,
        mXmppPresenceManager,
        mXmppBlockManager);
  }
}
