/*
 * Builds XmppPresenceManager instances for Dagger's object graph from six providers: a connection,
 * a user database helper, a user manager, a conversation database helper, a roster and an
 * XmppVCardManager. The graph calls create once to hold the providers, then calls get each time it
 * needs an instance. get pulls one value from every provider and hands them to newInstance, which
 * runs the constructor. newInstance can also be called directly with ready values, which skips the
 * providers.
 */
package com.lanrevex.lanrevex.xmpp;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.xmpp.dbhelper.ConversationDBHelper;
import com.lanrevex.lanrevex.xmpp.dbhelper.UserDBHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;

public final class XmppPresenceManager_Factory implements Factory<XmppPresenceManager> {
  /**
   * Each constructor argument has its own provider, kept for the factory's whole life and read
   * only in get.
   */
  private final Provider<XMPPTCPConnection> mConnectionProvider;

  private final Provider<UserDBHelper> mUserDBHelperProvider;

  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<ConversationDBHelper> mConversationDBHelperProvider;

  private final Provider<Roster> mRosterProvider;

  private final Provider<XmppVCardManager> mXmppVCardManagerProvider;

  public XmppPresenceManager_Factory(
      Provider<XMPPTCPConnection> mConnectionProvider,
      Provider<UserDBHelper> mUserDBHelperProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<ConversationDBHelper> mConversationDBHelperProvider,
      Provider<Roster> mRosterProvider,
      Provider<XmppVCardManager> mXmppVCardManagerProvider) {
    this.mConnectionProvider = mConnectionProvider;
    this.mUserDBHelperProvider = mUserDBHelperProvider;
    this.mUserManagerProvider = mUserManagerProvider;
    this.mConversationDBHelperProvider = mConversationDBHelperProvider;
    this.mRosterProvider = mRosterProvider;
    this.mXmppVCardManagerProvider = mXmppVCardManagerProvider;
  }

  @Override
  public XmppPresenceManager get() {
    // Java evaluates arguments left to right, so the providers are asked in their declared order.
    // Every call runs the XmppPresenceManager constructor again, so whether callers share one
    // instance depends on how the graph wraps this factory.
    return newInstance(
        mConnectionProvider.get(),
        mUserDBHelperProvider.get(),
        mUserManagerProvider.get(),
        mConversationDBHelperProvider.get(),
        mRosterProvider.get(),
        mXmppVCardManagerProvider.get());
  }

  public static XmppPresenceManager_Factory create(
      Provider<XMPPTCPConnection> mConnectionProvider,
      Provider<UserDBHelper> mUserDBHelperProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<ConversationDBHelper> mConversationDBHelperProvider,
      Provider<Roster> mRosterProvider,
      Provider<XmppVCardManager> mXmppVCardManagerProvider) {
    return new XmppPresenceManager_Factory(
        mConnectionProvider,
        mUserDBHelperProvider,
        mUserManagerProvider,
        mConversationDBHelperProvider,
        mRosterProvider,
        mXmppVCardManagerProvider);
  }

  /**
   * The parameter order must match the XmppPresenceManager constructor: connection, userDBHelper,
   * userManager, conversationDBHelper, roster, then xmppVCardManager.
   */
  public static XmppPresenceManager newInstance(
      XMPPTCPConnection connection,
      UserDBHelper userDBHelper,
      UserManager userManager,
      ConversationDBHelper conversationDBHelper,
      Roster roster,
      XmppVCardManager xmppVCardManager) {
    return new XmppPresenceManager(
        connection, userDBHelper, userManager, conversationDBHelper, roster, xmppVCardManager);
  }
}
