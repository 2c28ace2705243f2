/*
 * Builds XmppBlockManager objects for Dagger from the XMPP connection, the user and conversation
 * database helpers, Smack's BlockingCommandManager, and the vCard, presence and user managers. The
 * get method pulls one value from each stored provider at call time. The static newInstance takes
 * ready-made values and uses no providers at all. The block manager built here is a dependency of
 * the conversation, message and connection manager factories in this package.
 */
package com.lanrevex.lanrevex.xmpp;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.xmpp.dbhelper.ConversationDBHelper;
import com.lanrevex.lanrevex.xmpp.dbhelper.UserDBHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smackx.blocking.BlockingCommandManager;

public final class XmppBlockManager_Factory implements Factory<XmppBlockManager> {
  /**
   * Providers are stored instead of values, so nothing is resolved when the factory is created and
   * any failure inside a dependency only surfaces when get runs.
   */
  private final Provider<XMPPTCPConnection> mConnectionProvider;

  private final Provider<UserDBHelper> mUserDBHelperProvider;

  private final Provider<BlockingCommandManager> mBlockingCommandManagerProvider;

  private final Provider<XmppVCardManager> mXmppVCardManagerProvider;

  private final Provider<XmppPresenceManager> mXmppPresenceManagerProvider;

  private final Provider<ConversationDBHelper> mConversationDBHelperProvider;

  private final Provider<UserManager> mUserManagerProvider;

  /**
   * No provider is null-checked here; a null one only fails, with a NullPointerException, when get
   * later calls it.
   */
  public XmppBlockManager_Factory(
      Provider<XMPPTCPConnection> mConnectionProvider,
      Provider<UserDBHelper> mUserDBHelperProvider,
      Provider<BlockingCommandManager> mBlockingCommandManagerProvider,
      Provider<XmppVCardManager> mXmppVCardManagerProvider,
      Provider<XmppPresenceManager> mXmppPresenceManagerProvider,
      Provider<ConversationDBHelper> mConversationDBHelperProvider,
      Provider<UserManager> mUserManagerProvider) {
    this.mConnectionProvider = mConnectionProvider;
    this.mUserDBHelperProvider = mUserDBHelperProvider;
    this.mBlockingCommandManagerProvider = mBlockingCommandManagerProvider;
    this.mXmppVCardManagerProvider = mXmppVCardManagerProvider;
    this.mXmppPresenceManagerProvider = mXmppPresenceManagerProvider;
    this.mConversationDBHelperProvider = mConversationDBHelperProvider;
    this.mUserManagerProvider = mUserManagerProvider;
  }

  /**
   * Each call constructs a new XmppBlockManager. Java evaluates arguments left to right, so the
   * providers are queried in field order, connection first and user manager last.
   */
  @Override
  public XmppBlockManager get() {
    return new XmppBlockManager(
        mConnectionProvider.get(),
        mUserDBHelperProvider.get(),
        mBlockingCommandManagerProvider.get(),
        mXmppVCardManagerProvider.get(),
        mXmppPresenceManagerProvider.get(),
        mConversationDBHelperProvider.get(),
        mUserManagerProvider.get());
  }

  public static XmppBlockManager_Factory create(
      Provider<XMPPTCPConnection> mConnectionProvider,
      Provider<UserDBHelper> mUserDBHelperProvider,
      Provider<BlockingCommandManager> mBlockingCommandManagerProvider,
      Provider<XmppVCardManager> mXmppVCardManagerProvider,
      Provider<XmppPresenceManager> mXmppPresenceManagerProvider,
      Provider<ConversationDBHelper> mConversationDBHelperProvider,
      Provider<UserManager> mUserManagerProvider) {
    return new XmppBlockManager_Factory(
        mConnectionProvider,
        mUserDBHelperProvider,
        mBlockingCommandManagerProvider,
        mXmppVCardManagerProvider,
        mXmppPresenceManagerProvider,
        mConversationDBHelperProvider,
        mUserManagerProvider);
  }

  /** Proxies {@link XmppBlockManager#XmppBlockManager}. */
  public static XmppBlockManager newInstance(
      XMPPTCPConnection mConnection,
      UserDBHelper mUserDBHelper,
      BlockingCommandManager mBlockingCommandManager,
      XmppVCardManager mXmppVCardManager,
      XmppPresenceManager mXmppPresenceManager,
      ConversationDBHelper mConversationDBHelper,
      UserManager mUserManager) {
    // The argument order must match the XmppBlockManager constructor exactly, because several
    // parameters are plain object types and a swap of two of the same type would still compile.
    return new XmppBlockManager(
        mConnection,
        mUserDBHelper,
        mBlockingCommandManager,
        mXmppVCardManager,
        mXmppPresenceManager,
        mConversationDBHelper,
        mUserManager);
  }
}
