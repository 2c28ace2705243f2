/*
 * Supplies ChatSendWork.Factory objects through Dagger's Factory interface. The Smack TCP
 * connection, message database helper, message manager and connection manager providers are held
 * in final fields set once by the constructor. Each get call runs them through newInstance into a
 * new worker factory, handing over the providers rather than their values. Resolution of those
 * dependencies is thus deferred to the worker factory.
 */
package com.lanrevex.lanrevex.xmpp.worker;

import com.lanrevex.lanrevex.xmpp.XmppConnectionManager;
import com.lanrevex.lanrevex.xmpp.XmppMessageManager;
import com.lanrevex.lanrevex.xmpp.dbhelper.MessageDBHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jivesoftware.smack.tcp.XMPPTCPConnection;

public final class ChatSendWork_Factory_Factory implements Factory<ChatSendWork.Factory> {
  /**
   * Kept as a provider, not a connection, so that calling get here never touches the connection
   * itself.
   */
  private final Provider<XMPPTCPConnection> connectionProvider;

  private final Provider<MessageDBHelper> messageDBHelperProvider;

  private final Provider<XmppMessageManager> xmppMessageManagerProvider;

  private final Provider<XmppConnectionManager> xmppConnectionManagerProvider;

  /**
   * Stores the providers without null checks; any null goes straight through to
   * ChatSendWork.Factory.
   */
  public ChatSendWork_Factory_Factory(Provider<XMPPTCPConnection> connectionProvider,
      Provider<MessageDBHelper> messageDBHelperProvider,
      Provider<XmppMessageManager> xmppMessageManagerProvider,
      Provider<XmppConnectionManager> xmppConnectionManagerProvider) {
    this.connectionProvider = connectionProvider;
    this.messageDBHelperProvider = messageDBHelperProvider;
    this.xmppMessageManagerProvider = xmppMessageManagerProvider;
    this.xmppConnectionManagerProvider = xmppConnectionManagerProvider;
  }

  @Override
  public ChatSendWork.Factory get() {
    // Returns a new worker factory each time; successive results are separate objects built from
    // the same providers.
    return newInstance(connectionProvider, messageDBHelperProvider, xmppMessageManagerProvider, xmppConnectionManagerProvider);
  }

  public static ChatSendWork_Factory_Factory create(Provider<XMPPTCPConnection> connectionProvider,
      Provider<MessageDBHelper> messageDBHelperProvider,
      Provider<XmppMessageManager> xmppMessageManagerProvider,
      Provider<XmppConnectionManager> xmppConnectionManagerProvider) {
    return new ChatSendWork_Factory_Factory(connectionProvider, messageDBHelperProvider, xmppMessageManagerProvider, xmppConnectionManagerProvider);
  }

  /**
   * Static builder for callers that already hold the providers; no instance of this class is
   * needed.
   */
  public static ChatSendWork.Factory newInstance(Provider<XMPPTCPConnection> connectionProvider,
      Provider<MessageDBHelper> messageDBHelperProvider,
      Provider<XmppMessageManager> xmppMessageManagerProvider,
      Provider<XmppConnectionManager> xmppConnectionManagerProvider) {
    return new ChatSendWork.Factory(connectionProvider, messageDBHelperProvider, xmppMessageManagerProvider, xmppConnectionManagerProvider);
  }
}
