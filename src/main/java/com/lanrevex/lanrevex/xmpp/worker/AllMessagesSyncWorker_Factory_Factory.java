/*
 * Supplies AllMessagesSyncWorker.Factory objects through Dagger's Factory interface. The four
 * providers given to the constructor or to create are stored unchanged, and each get call passes
 * them through newInstance into a new worker factory. Nothing is resolved here: the providers
 * themselves travel onward, not their values. The MamManager, message database helper, user
 * manager and connection manager are therefore fetched only when the worker factory calls get on
 * them.
 */
package com.lanrevex.lanrevex.xmpp.worker;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.xmpp.XmppConnectionManager;
import com.lanrevex.lanrevex.xmpp.dbhelper.MessageDBHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jivesoftware.smackx.mam.MamManager;

public final class AllMessagesSyncWorker_Factory_Factory implements Factory<AllMessagesSyncWorker.Factory> {
  private final Provider<MamManager> mMamManagerProvider;

  private final Provider<MessageDBHelper> messageDBHelperProvider;

  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<XmppConnectionManager> mXmppConnectionManagerProvider;

  /**
   * No null check is made, so a null provider is stored as is and later handed on to the worker
   * factory.
   */
  public AllMessagesSyncWorker_Factory_Factory(Provider<MamManager> mMamManagerProvider,
      Provider<MessageDBHelper> messageDBHelperProvider, Provider<UserManager> mUserManagerProvider,
      Provider<XmppConnectionManager> mXmppConnectionManagerProvider) {
    this.mMamManagerProvider = mMamManagerProvider;
    this.messageDBHelperProvider = messageDBHelperProvider;
    this.mUserManagerProvider = mUserManagerProvider;
    this.mXmppConnectionManagerProvider = mXmppConnectionManagerProvider;
  }

  @Override
  public AllMessagesSyncWorker.Factory get() {
    // Each call builds a separate AllMessagesSyncWorker.Factory, and nothing is cached between
    // calls.
    return newInstance(mMamManagerProvider, messageDBHelperProvider, mUserManagerProvider, mXmppConnectionManagerProvider);
  }

  public static AllMessagesSyncWorker_Factory_Factory create(
      Provider<MamManager> mMamManagerProvider, Provider<MessageDBHelper> messageDBHelperProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<XmppConnectionManager> mXmppConnectionManagerProvider) {
    return new AllMessagesSyncWorker_Factory_Factory(mMamManagerProvider, messageDBHelperProvider, mUserManagerProvider, mXmppConnectionManagerProvider);
  }

  public static AllMessagesSyncWorker.Factory newInstance(Provider<MamManager> mMamManagerProvider,
      Provider<MessageDBHelper> messageDBHelperProvider, Provider<UserManager> mUserManagerProvider,
      Provider<XmppConnectionManager> mXmppConnectionManagerProvider) {
    return new AllMessagesSyncWorker.Factory(mMamManagerProvider, messageDBHelperProvider, mUserManagerProvider, mXmppConnectionManagerProvider);
  }
}
