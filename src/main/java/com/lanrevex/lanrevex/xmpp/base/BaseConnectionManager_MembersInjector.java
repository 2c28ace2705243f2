/*
 * Fills three fields of an existing BaseConnectionManager: an Android Context, the XMPP TCP
 * connection and a ReconnectionManager, each drawn from its own provider in injectMembers. The
 * object is built elsewhere, and until injection runs these fields hold whatever the class itself
 * set. Code that reads them inside the constructor therefore sees no injected values. Each of the
 * three static inject methods sets a single field from a given value, and its annotation names the
 * field it targets.
 */
package com.lanrevex.lanrevex.xmpp.base;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.jivesoftware.smack.ReconnectionManager;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;

public final class BaseConnectionManager_MembersInjector
    implements MembersInjector<BaseConnectionManager> {
  /**
   * Supplies the Android Context that is stored into the manager's context field.
   */
  private final Provider<Context> contextProvider;

  private final Provider<XMPPTCPConnection> mConnectionProvider;

  private final Provider<ReconnectionManager> mReconnectionManagerProvider;

  public BaseConnectionManager_MembersInjector(
      Provider<Context> contextProvider,
      Provider<XMPPTCPConnection> mConnectionProvider,
      Provider<ReconnectionManager> mReconnectionManagerProvider) {
    this.contextProvider = contextProvider;
    this.mConnectionProvider = mConnectionProvider;
    this.mReconnectionManagerProvider = mReconnectionManagerProvider;
  }

  @Override
  public void injectMembers(BaseConnectionManager instance) {
    instance.context = contextProvider.get();
    instance.mConnection = mConnectionProvider.get();
    instance.mReconnectionManager = mReconnectionManagerProvider.get();
  }

  public static MembersInjector<BaseConnectionManager> create(
      Provider<Context> contextProvider,
      Provider<XMPPTCPConnection> mConnectionProvider,
      Provider<ReconnectionManager> mReconnectionManagerProvider) {
    return new BaseConnectionManager_MembersInjector(
        contextProvider, mConnectionProvider, mReconnectionManagerProvider);
  }

  @InjectedFieldSignature("com.lanrevex.lanrevex.xmpp.base.BaseConnectionManager.context")
  public static void injectContext(BaseConnectionManager instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.lanrevex.lanrevex.xmpp.base.BaseConnectionManager.mConnection")
  public static void injectMConnection(
      BaseConnectionManager instance, XMPPTCPConnection mConnection) {
    instance.mConnection = mConnection;
  }

  @InjectedFieldSignature("com.lanrevex.lanrevex.xmpp.base.BaseConnectionManager.mReconnectionManager")
  public static void injectMReconnectionManager(
      BaseConnectionManager instance, ReconnectionManager mReconnectionManager) {
    instance.mReconnectionManager = mReconnectionManager;
  }
}
