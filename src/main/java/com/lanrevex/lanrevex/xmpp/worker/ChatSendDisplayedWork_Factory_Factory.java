/*
 * Supplies ChatSendDisplayedWork.Factory objects through Dagger's Factory interface. The
 * constructor records four providers: the Smack TCP connection, the message database helper, the
 * message manager and the connection manager. get then delegates to newInstance, which wraps those
 * providers in a new worker factory. Since only the providers move along this path, each
 * dependency is fetched lazily by the worker factory rather than at wiring time.
 */
package com.lanrevex.lanrevex.xmpp.worker;

import com.lanrevex.lanrevex.xmpp.XmppConnectionManager;
import com.lanrevex.lanrevex.xmpp.XmppMessageManager;
import com.lanrevex.lanrevex.xmpp.dbhelper.MessageDBHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jivesoftware.smack.tcp.XMPPTCPConnection;

public final class ChatSendDisplayedWork_Factory_Factory implements Factory<ChatSendDisplayedWork.Factory> {
  /**
   * The connection provider is forwarded as is, so the connection is read only when the worker
   * factory asks for it.
   */
  private final Provider<XMPPTCPConnection> connectionProvider;

  private final Provider<MessageDBHelper> messageDBHelperProvider;

  private final Provider<XmppMessageManager> xmppMessageManagerProvider;

  private final Provider<XmppConnectionManager> xmppConnectionManagerProvider;

  /**
   * No argument is checked for null here; a null provider is passed on to the worker factory as
   * given.
   */
  public ChatSendDisplayedWork_Factory_Factory(Provider<XMPPTCPConnection> connectionProvider,
      Provider<MessageDBHelper> messageDBHelperProvider,
      Provider<XmppMessageManager> xmppMessageManagerProvider,
      Provider<XmppConnectionManager> xmppConnectionManagerProvider) {
    this.connectionProvider = connectionProvider;
    this.messageDBHelperProvider = messageDBHelperProvider;
    this.xmppMessageManagerProvider = xmppMessageManagerProvider;
    this.xmppConnectionManagerProvider = xmppConnectionManagerProvider;
  }

  @Override
  public ChatSendDisplayedWork.Factory get() {
    // Every call yields a distinct ChatSendDisplayedWork.Factory that shares the same four
    // providers with earlier ones.
    return newInstance(connectionProvider, messageDBHelperProvider, xmppMessageManagerProvider, xmppConnectionManagerProvider);
  }

  public static ChatSendDisplayedWork_Factory_Factory create(
      Provider<XMPPTCPConnection> connectionProvider,
      Provider<MessageDBHelper> messageDBHelperProvider,
      Provider<XmppMessageManager> xmppMessageManagerProvider,
      Provider<XmppConnectionManager> xmppConnectionManagerProvider) {
    return new ChatSendDisplayedWork_Factory_Factory(connectionProvider, messageDBHelperProvider, xmppMessageManagerProvider, xmppConnectionManagerProvider);
  }

  /**
   * Can be called without an instance of this class. Its parameters line up one to one with the
   * ChatSendDisplayedWork.Factory constructor.
   */
  public static ChatSendDisplayedWork.Factory newInstance(
      Provider<XMPPTCPConnection> connectionProvider,
      Provider<MessageDBHelper> messageDBHelperProvider,
      Provider<XmppMessageManager> xmppMessageManagerProvider,
      Provider<XmppConnectionManager> xmppConnectionManagerProvider) {
    return new ChatSendDisplayedWork.Factory(connectionProvider, messageDBHelperProvider, xmppMessageManagerProvider, xmppConnectionManagerProvider);
  }
}
