/*
 * Builds XmppVCardManager instances from three providers (a connection, a VCardManager and a user
 * database helper) in the same create-then-get pattern. create stores the providers, and get takes
 * one value from each and passes them to newInstance, which calls the constructor.
 */
package com.lanrevex.lanrevex.xmpp;

import com.lanrevex.lanrevex.xmpp.dbhelper.UserDBHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smackx.vcardtemp.VCardManager;

public final class XmppVCardManager_Factory implements Factory<XmppVCardManager> {
  private final Provider<XMPPTCPConnection> mConnectionProvider;

  private final Provider<VCardManager> mVCardManagerProvider;

  private final Provider<UserDBHelper> mUserDBHelperProvider;

  public XmppVCardManager_Factory(
      Provider<XMPPTCPConnection> mConnectionProvider,
      Provider<VCardManager> mVCardManagerProvider,
      Provider<UserDBHelper> mUserDBHelperProvider) {
    this.mConnectionProvider = mConnectionProvider;
    this.mVCardManagerProvider = mVCardManagerProvider;
    this.mUserDBHelperProvider = mUserDBHelperProvider;
  }

  @Override
  public XmppVCardManager get() {
    // Each call constructs a new XmppVCardManager, querying the providers in the order connection,
    // vCard manager, user helper.
    return newInstance(
        mConnectionProvider.get(), mVCardManagerProvider.get(), mUserDBHelperProvider.get());
  }

  public static XmppVCardManager_Factory create(
      Provider<XMPPTCPConnection> mConnectionProvider,
      Provider<VCardManager> mVCardManagerProvider,
      Provider<UserDBHelper> mUserDBHelperProvider) {
    return new XmppVCardManager_Factory(
        mConnectionProvider, mVCardManagerProvider, mUserDBHelperProvider);
  }

  /**
   * Lets a caller that already holds a connection, a VCardManager and a helper build the manager
   * without providers.
   */
  public static XmppVCardManager newInstance(
      XMPPTCPConnection connection, VCardManager vCardManager, UserDBHelper userDBHelper) {
    return new XmppVCardManager(connection, vCardManager, userDBHelper);
  }
}
