/*
 * Supplies MessageSyncWorker.Factory objects through Dagger's Factory interface. It wires five
 * providers into each new worker factory: MamManager, the message database helper, the user
 * manager, the connection manager and the conversation database helper. The constructor or create
 * stores them once. Every get call then forwards them through newInstance, so each result is a
 * separate worker factory sharing the same providers. No provider is asked for its value here, so
 * every dependency is resolved later, when the worker factory needs it.
 */
package com.lanrevex.lanrevex.xmpp.worker;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.xmpp.XmppConnectionManager;
import com.lanrevex.lanrevex.xmpp.dbhelper.ConversationDBHelper;
import com.lanrevex.lanrevex.xmpp.dbhelper.MessageDBHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jivesoftware.smackx.mam.MamManager;

public final class MessageSyncWorker_Factory_Factory implements Factory<MessageSyncWorker.Factory> {
  /**
   * The MamManager provider is passed on unresolved, so the archive manager is fetched only when
   * the worker factory calls get on it.
   */
  private final Provider<MamManager> mMamManagerProvider;

  private final Provider<MessageDBHelper> messageDBHelperProvider;

  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<XmppConnectionManager> mXmppConnectionManagerProvider;

  /**
   * Only this factory carries the conversation database helper provider; it goes last in every
   * parameter list here.
   */
  private final Provider<ConversationDBHelper> mConversationDBHelperProvider;

  /**
   * Nothing is checked for null; each provider goes into its field exactly as given.
   */
  public MessageSyncWorker_Factory_Factory(Provider<MamManager> mMamManagerProvider,
      Provider<MessageDBHelper> messageDBHelperProvider, Provider<UserManager> mUserManagerProvider,
      Provider<XmppConnectionManager> mXmppConnectionManagerProvider,
      Provider<ConversationDBHelper> mConversationDBHelperProvider) {
    this.mMamManagerProvider = mMamManagerProvider;
    this.messageDBHelperProvider = messageDBHelperProvider;
    this.mUserManagerProvider = mUserManagerProvider;
    this.mXmppConnectionManagerProvider = mXmppConnectionManagerProvider;
    this.mConversationDBHelperProvider = mConversationDBHelperProvider;
  }

  @Override
  public MessageSyncWorker.Factory get() {
    // Builds a new MessageSyncWorker.Factory each time, from the five stored providers in
    // constructor order.
    return newInstance(mMamManagerProvider, messageDBHelperProvider, mUserManagerProvider, mXmppConnectionManagerProvider, mConversationDBHelperProvider);
  }

  public static MessageSyncWorker_Factory_Factory create(
      Provider<MamManager> mMamManagerProvider, Provider<MessageDBHelper> messageDBHelperProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<XmppConnectionManager> mXmppConnectionManagerProvider,
      Provider<ConversationDBHelper> mConversationDBHelperProvider) {
    return new MessageSyncWorker_Factory_Factory(mMamManagerProvider, messageDBHelperProvider, mUserManagerProvider, mXmppConnectionManagerProvider, mConversationDBHelperProvider);
  }

  /**
   * Static, so callers that already hold the five providers can skip creating this class. Each
   * argument type differs, so a reordered call does not compile.
   */
  public static MessageSyncWorker.Factory newInstance(
      Provider<MamManager> mMamManagerProvider, Provider<MessageDBHelper> messageDBHelperProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<XmppConnectionManager> mXmppConnectionManagerProvider,
      Provider<ConversationDBHelper> mConversationDBHelperProvider) {
    return new MessageSyncWorker.Factory(mMamManagerProvider, messageDBHelperProvider, mUserManagerProvider, mXmppConnectionManagerProvider, mConversationDBHelperProvider);
  }
}
