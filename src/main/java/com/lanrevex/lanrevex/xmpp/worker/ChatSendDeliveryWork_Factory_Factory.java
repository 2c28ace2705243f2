/*
 * Supplies ChatSendDeliveryWork.Factory objects through Dagger's Factory interface. Providers for
 * the Smack TCP connection, the message database helper, the message manager and the connection
 * manager are captured at construction. On every get call, newInstance hands these same provider
 * objects to a new worker factory. Because the providers are passed rather than their values, no
 * connection or manager is looked up until the worker factory calls get on them.
 */
package com.lanrevex.lanrevex.xmpp.worker;

import com.lanrevex.lanrevex.xmpp.XmppConnectionManager;
import com.lanrevex.lanrevex.xmpp.XmppMessageManager;
import com.lanrevex.lanrevex.xmpp.dbhelper.MessageDBHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jivesoftware.smack.tcp.XMPPTCPConnection;

public final class ChatSendDeliveryWork_Factory_Factory implements Factory<ChatSendDeliveryWork.Factory> {
  /**
   * Held as a provider so the connection is obtained when the worker factory needs it, not when
   * this factory is built.
   */
  private final Provider<XMPPTCPConnection> connectionProvider;

  private final Provider<MessageDBHelper> messageDBHelperProvider;

  private final Provider<XmppMessageManager> xmppMessageManagerProvider;

  private final Provider<XmppConnectionManager> xmppConnectionManagerProvider;

  /**
   * Fields are assigned without null checks, so whatever is passed here reaches the worker factory
   * unchanged.
   */
  public ChatSendDeliveryWork_Factory_Factory(Provider<XMPPTCPConnection> connectionProvider,
      Provider<MessageDBHelper> messageDBHelperProvider,
      Provider<XmppMessageManager> xmppMessageManagerProvider,
      Provider<XmppConnectionManager> xmppConnectionManagerProvider) {
    this.connectionProvider = connectionProvider;
    this.messageDBHelperProvider = messageDBHelperProvider;
    this.xmppMessageManagerProvider = xmppMessageManagerProvider;
    this.xmppConnectionManagerProvider = xmppConnectionManagerProvider;
  }

  @Override
  public ChatSendDeliveryWork.Factory get() {
    // A new ChatSendDeliveryWork.Factory is created on each call; this class keeps no reference to
    // it.
    return newInstance(connectionProvider, messageDBHelperProvider, xmppMessageManagerProvider, xmppConnectionManagerProvider);
  }

  public static ChatSendDeliveryWork_Factory_Factory create(
      Provider<XMPPTCPConnection> connectionProvider,
      Provider<MessageDBHelper> messageDBHelperProvider,
      Provider<XmppMessageManager> xmppMessageManagerProvider,
      Provider<XmppConnectionManager> xmppConnectionManagerProvider) {
    return new ChatSendDeliveryWork_Factory_Factory(connectionProvider, messageDBHelperProvider, xmppMessageManagerProvider, xmppConnectionManagerProvider);
  }

  /**
   * Static entry point for callers that already hold the four providers. Each argument type
   * differs, so passing them in the wrong order fails to compile.
   */
  public static ChatSendDeliveryWork.Factory newInstance(
      Provider<XMPPTCPConnection> connectionProvider,
      Provider<MessageDBHelper> messageDBHelperProvider,
      Provider<XmppMessageManager> xmppMessageManagerProvider,
      Provider<XmppConnectionManager> xmppConnectionManagerProvider) {
    return new ChatSendDeliveryWork.Factory(connectionProvider, messageDBHelperProvider, xmppMessageManagerProvider, xmppConnectionManagerProvider);
  }
}
