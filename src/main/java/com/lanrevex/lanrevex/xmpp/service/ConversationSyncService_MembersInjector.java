/*
 * Injects five collaborators into an existing ConversationSyncService: a Smack XMPPTCPConnection,
 * the user manager, the conversation manager, the conversation database helper and the connection
 * manager. The service receives both a raw TCP connection and the connection manager, each from
 * its own Provider, and nothing here ties the two together. The Providers are stored by the
 * constructor or create and called only inside injectMembers, one get() per field per injection.
 * The static inject methods set single fields from supplied values.
 */
package com.lanrevex.lanrevex.xmpp.service;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.xmpp.XmppConnectionManager;
import com.lanrevex.lanrevex.xmpp.XmppConversationManager;
import com.lanrevex.lanrevex.xmpp.dbhelper.ConversationDBHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.jivesoftware.smack.tcp.XMPPTCPConnection;

public final class ConversationSyncService_MembersInjector
    implements MembersInjector<ConversationSyncService> {
  /**
   * Provider of Smack's TCP connection type; the value is fetched at injection time, and nothing
   * here checks whether that connection is open.
   */
  private final Provider<XMPPTCPConnection> mConnectionProvider;

  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<XmppConversationManager> xmppConversationManagerProvider;

  private final Provider<ConversationDBHelper> conversationDBHelperProvider;

  private final Provider<XmppConnectionManager> xmppConnectionManagerProvider;

  public ConversationSyncService_MembersInjector(
      Provider<XMPPTCPConnection> mConnectionProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<XmppConversationManager> xmppConversationManagerProvider,
      Provider<ConversationDBHelper> conversationDBHelperProvider,
      Provider<XmppConnectionManager> xmppConnectionManagerProvider) {
    this.mConnectionProvider = mConnectionProvider;
    this.mUserManagerProvider = mUserManagerProvider;
    this.xmppConversationManagerProvider = xmppConversationManagerProvider;
    this.conversationDBHelperProvider = conversationDBHelperProvider;
    this.xmppConnectionManagerProvider = xmppConnectionManagerProvider;
  }

  public static MembersInjector<ConversationSyncService> create(
      Provider<XMPPTCPConnection> mConnectionProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<XmppConversationManager> xmppConversationManagerProvider,
      Provider<ConversationDBHelper> conversationDBHelperProvider,
      Provider<XmppConnectionManager> xmppConnectionManagerProvider) {
    // The returned injector is typed as the MembersInjector interface; parameter order matches the
    // constructor one to one.
    return new ConversationSyncService_MembersInjector(
        mConnectionProvider,
        mUserManagerProvider,
        xmppConversationManagerProvider,
        conversationDBHelperProvider,
        xmppConnectionManagerProvider);
  }

  @Override
  public void injectMembers(ConversationSyncService instance) {
    // The connection is fetched first, so a Provider that throws here stops injection before any
    // other field is set.
    instance.mConnection = mConnectionProvider.get();
    instance.mUserManager = mUserManagerProvider.get();
    instance.xmppConversationManager = xmppConversationManagerProvider.get();
    instance.conversationDBHelper = conversationDBHelperProvider.get();
    instance.xmppConnectionManager = xmppConnectionManagerProvider.get();
  }

  /**
   * Sets the connection field from a caller-held object, without consulting the Provider; a null
   * argument is stored as null.
   */
  @InjectedFieldSignature("com.lanrevex.lanrevex.xmpp.service.ConversationSyncService.mConnection")
  public static void injectMConnection(
      ConversationSyncService instance, XMPPTCPConnection mConnection) {
    instance.mConnection = mConnection;
  }

  @InjectedFieldSignature("com.lanrevex.lanrevex.xmpp.service.ConversationSyncService.mUserManager")
  public static void injectMUserManager(
      ConversationSyncService instance, UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }

  @InjectedFieldSignature("com.lanrevex.lanrevex.xmpp.service.ConversationSyncService.xmppConversationManager")
  public static void injectXmppConversationManager(
      ConversationSyncService instance, XmppConversationManager xmppConversationManager) {
    instance.xmppConversationManager = xmppConversationManager;
  }

  @InjectedFieldSignature("com.lanrevex.lanrevex.xmpp.service.ConversationSyncService.conversationDBHelper")
  public static void injectConversationDBHelper(
      ConversationSyncService instance, ConversationDBHelper conversationDBHelper) {
    instance.conversationDBHelper = conversationDBHelper;
  }

  @InjectedFieldSignature("com.lanrevex.lanrevex.xmpp.service.ConversationSyncService.xmppConnectionManager")
  public static void injectXmppConnectionManager(
      ConversationSyncService instance, XmppConnectionManager xmppConnectionManager) {
    instance.xmppConnectionManager = xmppConnectionManager;
  }
}
