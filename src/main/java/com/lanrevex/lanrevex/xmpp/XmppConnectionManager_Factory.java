/*
 * Builds the XmppConnectionManager, the widest object in this package, from an Android Context,
 * the XMPP connection, Smack's ReconnectionManager, the user manager, shared preferences and six
 * XMPP managers: vCard, chat state, message, PEP, presence and block. Several of those managers
 * take the same connection and helpers through their own factories. As a result, one get call here
 * can cause many nested provider lookups. get resolves every provider anew on each call, and
 * newInstance takes finished objects instead.
 */
package com.lanrevex.lanrevex.xmpp;

import android.content.Context;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jivesoftware.smack.ReconnectionManager;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;

public final class XmppConnectionManager_Factory implements Factory<XmppConnectionManager> {
  /**
   * The Context comes from whatever the graph binds for Context; this factory does not choose
   * between an application and an activity context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<XMPPTCPConnection> mConnectionProvider;

  private final Provider<ReconnectionManager> mReconnectionManagerProvider;

  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<XmppVCardManager> mXmppVCardManagerProvider;

  private final Provider<XmppChatStateManager> mXmppChatStateManagerProvider;

  /**
   * The message manager behind this provider itself needs a chat state manager and a block
   * manager, so the connection manager can end up holding two references to each. Whether they are
   * the same objects depends on the provider bindings, not on this factory.
   */
  private final Provider<XmppMessageManager> mXmppMessageManagerProvider;

  private final Provider<XmppPEPManager> mXmppPEPManagerProvider;

  private final Provider<XmppPresenceManager> mXmppPresenceManagerProvider;

  private final Provider<XmppBlockManager> mXmppBlockManagerProvider;

  private final Provider<SharedPreferenceHelper> mSharedPreferenceHelperProvider;

  public XmppConnectionManager_Factory(
      Provider<Context> contextProvider,
      Provider<XMPPTCPConnection> mConnectionProvider,
      Provider<ReconnectionManager> mReconnectionManagerProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<XmppVCardManager> mXmppVCardManagerProvider,
      Provider<XmppChatStateManager> mXmppChatStateManagerProvider,
      Provider<XmppMessageManager> mXmppMessageManagerProvider,
      Provider<XmppPEPManager> mXmppPEPManagerProvider,
      Provider<XmppPresenceManager> mXmppPresenceManagerProvider,
      Provider<XmppBlockManager> mXmppBlockManagerProvider,
      Provider<SharedPreferenceHelper> mSharedPreferenceHelperProvider) {
    this.contextProvider = contextProvider;
    this.mConnectionProvider = mConnectionProvider;
    this.mReconnectionManagerProvider = mReconnectionManagerProvider;
    this.mUserManagerProvider = mUserManagerProvider;
    this.mXmppVCardManagerProvider = mXmppVCardManagerProvider;
    this.mXmppChatStateManagerProvider = mXmppChatStateManagerProvider;
    this.mXmppMessageManagerProvider = mXmppMessageManagerProvider;
    this.mXmppPEPManagerProvider = mXmppPEPManagerProvider;
    this.mXmppPresenceManagerProvider = mXmppPresenceManagerProvider;
    this.mXmppBlockManagerProvider = mXmppBlockManagerProvider;
    this.mSharedPreferenceHelperProvider = mSharedPreferenceHelperProvider;
  }

  /**
   * Arguments are evaluated left to right, so the context is fetched first and shared preferences
   * last. A provider that throws stops construction before the later providers are called.
   */
  @Override
  public XmppConnectionManager get() {
    return new XmppConnectionManager(
        contextProvider.get(),
        mConnectionProvider.get(),
        mReconnectionManagerProvider.get(),
        mUserManagerProvider.get(),
        mXmppVCardManagerProvider.get(),
        mXmppChatStateManagerProvider.get(),
        mXmppMessageManagerProvider.get(),
        mXmppPEPManagerProvider.get(),
        mXmppPresenceManagerProvider.get(),
        mXmppBlockManagerProvider.get(),
        mSharedPreferenceHelperProvider.get());
  }

  public static XmppConnectionManager_Factory create(
      Provider<Context> contextProvider,
      Provider<XMPPTCPConnection> mConnectionProvider,
      Provider<ReconnectionManager> mReconnectionManagerProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<XmppVCardManager> mXmppVCardManagerProvider,
      Provider<XmppChatStateManager> mXmppChatStateManagerProvider,
      Provider<XmppMessageManager> mXmppMessageManagerProvider,
      Provider<XmppPEPManager> mXmppPEPManagerProvider,
      Provider<XmppPresenceManager> mXmppPresenceManagerProvider,
      Provider<XmppBlockManager> mXmppBlockManagerProvider,
      Provider<SharedPreferenceHelper> mSharedPreferenceHelperProvider) {
    // Static counterpart of the constructor that stores the eleven providers in the same order.
    return new XmppConnectionManager_Factory(
        contextProvider,
        mConnectionProvider,
        mReconnectionManagerProvider,
        mUserManagerProvider,
        mXmppVCardManagerProvider,
        mXmppChatStateManagerProvider,
        mXmppMessageManagerProvider,
        mXmppPEPManagerProvider,
        mXmppPresenceManagerProvider,
        mXmppBlockManagerProvider,
        mSharedPreferenceHelperProvider);
  }

  /** Proxies {@link XmppConnectionManager#XmppConnectionManager}. */
  public static XmppConnectionManager newInstance(
      Context context,
      XMPPTCPConnection mConnection,
      ReconnectionManager mReconnectionManager,
      UserManager mUserManager,
      XmppVCardManager mXmppVCardManager,
      XmppChatStateManager mXmppChatStateManager,
      XmppMessageManager mXmppMessageManager,
      XmppPEPManager mXmppPEPManager,
      XmppPresenceManager mXmppPresenceManager,
      XmppBlockManager mXmppBlockManager,
      SharedPreferenceHelper mSharedPreferenceHelper) {
    // The eleven arguments are forwarded in the constructor's declared order. Reordering the
    // parameters of XmppConnectionManager requires matching changes here, in get and in create.
    return new XmppConnectionManager(
        context,
        mConnection,
        mReconnectionManager,
        mUserManager,
        mXmppVCardManager,
        mXmppChatStateManager,
        mXmppMessageManager,
        mXmppPEPManager,
        mXmppPresenceManager,
        mXmppBlockManager,
        mSharedPreferenceHelper);
  }
}
