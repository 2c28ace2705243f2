/*
 * Fills the five dependency fields of an existing MessageSyncService: Smack's MamManager for the
 * server message archive, the message database helper, user manager, XMPP connection manager and
 * conversation database helper. The constructor or create keeps one Provider per field, and
 * injectMembers asks each Provider once per call and writes the results in declaration order. The
 * static inject methods assign one field apiece from a value the caller already has.
 */
package com.lanrevex.lanrevex.xmpp.service;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.xmpp.XmppConnectionManager;
import com.lanrevex.lanrevex.xmpp.dbhelper.ConversationDBHelper;
import com.lanrevex.lanrevex.xmpp.dbhelper.MessageDBHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.jivesoftware.smackx.mam.MamManager;

/**
 * Works on a service object created elsewhere; this class never constructs a MessageSyncService
 * itself.
 */
public final class MessageSyncService_MembersInjector
    implements MembersInjector<MessageSyncService> {
  private final Provider<MamManager> mMamManagerProvider;

  private final Provider<MessageDBHelper> mMessageDBHelperProvider;

  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<XmppConnectionManager> mXmppConnectionManagerProvider;

  /**
   * Unlike the all-message sync injector, this one supplies a conversation database helper and
   * neither a notification manager nor a preferences helper.
   */
  private final Provider<ConversationDBHelper> mConversationDBHelperProvider;

  public MessageSyncService_MembersInjector(
      Provider<MamManager> mMamManagerProvider,
      Provider<MessageDBHelper> mMessageDBHelperProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<XmppConnectionManager> mXmppConnectionManagerProvider,
      Provider<ConversationDBHelper> mConversationDBHelperProvider) {
    this.mMamManagerProvider = mMamManagerProvider;
    this.mMessageDBHelperProvider = mMessageDBHelperProvider;
    this.mUserManagerProvider = mUserManagerProvider;
    this.mXmppConnectionManagerProvider = mXmppConnectionManagerProvider;
    this.mConversationDBHelperProvider = mConversationDBHelperProvider;
  }

  public static MembersInjector<MessageSyncService> create(
      Provider<MamManager> mMamManagerProvider,
      Provider<MessageDBHelper> mMessageDBHelperProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<XmppConnectionManager> mXmppConnectionManagerProvider,
      Provider<ConversationDBHelper> mConversationDBHelperProvider) {
    return new MessageSyncService_MembersInjector(
        mMamManagerProvider,
        mMessageDBHelperProvider,
        mUserManagerProvider,
        mXmppConnectionManagerProvider,
        mConversationDBHelperProvider);
  }

  @Override
  public void injectMembers(MessageSyncService instance) {
    // Five Provider calls per injection in this order; an exception from one leaves every later
    // field unassigned, so injecting three services makes fifteen get() calls when none fails.
    instance.mMamManager = mMamManagerProvider.get();
    instance.mMessageDBHelper = mMessageDBHelperProvider.get();
    instance.mUserManager = mUserManagerProvider.get();
    instance.mXmppConnectionManager = mXmppConnectionManagerProvider.get();
    instance.mConversationDBHelper = mConversationDBHelperProvider.get();
  }

  @InjectedFieldSignature("com.lanrevex.lanrevex.xmpp.service.MessageSyncService.mMamManager")
  public static void injectMMamManager(MessageSyncService instance, MamManager mMamManager) {
    instance.mMamManager = mMamManager;
  }

  @InjectedFieldSignature("com.lanrevex.lanrevex.xmpp.service.MessageSyncService.mMessageDBHelper")
  public static void injectMMessageDBHelper(
      MessageSyncService instance, MessageDBHelper mMessageDBHelper) {
    instance.mMessageDBHelper = mMessageDBHelper;
  }

  @InjectedFieldSignature("com.lanrevex.lanrevex.xmpp.service.MessageSyncService.mUserManager")
  public static void injectMUserManager(MessageSyncService instance, UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }

  @InjectedFieldSignature("com.lanrevex.lanrevex.xmpp.service.MessageSyncService.mXmppConnectionManager")
  public static void injectMXmppConnectionManager(
      MessageSyncService instance, XmppConnectionManager mXmppConnectionManager) {
    instance.mXmppConnectionManager = mXmppConnectionManager;
  }

  /**
   * Writes the conversation database helper directly; the annotation string identifies the exact
   * field this method targets.
   */
  @InjectedFieldSignature("com.lanrevex.lanrevex.xmpp.service.MessageSyncService.mConversationDBHelper")
  public static void injectMConversationDBHelper(
      MessageSyncService instance, ConversationDBHelper mConversationDBHelper) {
    instance.mConversationDBHelper = mConversationDBHelper;
  }
}
