/*
 * Fills the injectable fields of an existing BaseBlockManager rather than constructing one.
 * injectMembers writes a connection and a BlockingCommandManager, taken from its providers,
 * straight into the instance, so those fields must not be private. Each static inject method sets
 * one field from a value the caller supplies, and its annotation records the exact field it
 * writes.
 */
package com.lanrevex.lanrevex.xmpp.base;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smackx.blocking.BlockingCommandManager;

public final class BaseBlockManager_MembersInjector implements MembersInjector<BaseBlockManager> {
  private final Provider<XMPPTCPConnection> mConnectionProvider;

  private final Provider<BlockingCommandManager> mBlockingCommandManagerProvider;

  public BaseBlockManager_MembersInjector(
      Provider<XMPPTCPConnection> mConnectionProvider,
      Provider<BlockingCommandManager> mBlockingCommandManagerProvider) {
    this.mConnectionProvider = mConnectionProvider;
    this.mBlockingCommandManagerProvider = mBlockingCommandManagerProvider;
  }

  @Override
  public void injectMembers(BaseBlockManager instance) {
    instance.mConnection = mConnectionProvider.get();
    instance.mBlockingCommandManager = mBlockingCommandManagerProvider.get();
  }

  public static MembersInjector<BaseBlockManager> create(
      Provider<XMPPTCPConnection> mConnectionProvider,
      Provider<BlockingCommandManager> mBlockingCommandManagerProvider) {
    return new BaseBlockManager_MembersInjector(
        mConnectionProvider, mBlockingCommandManagerProvider);
  }

  /**
   * Writes only mBlockingCommandManager and leaves mConnection untouched.
   */
  @InjectedFieldSignature("com.lanrevex.lanrevex.xmpp.base.BaseBlockManager.mBlockingCommandManager")
  public static void injectMBlockingCommandManager(
      BaseBlockManager instance, BlockingCommandManager mBlockingCommandManager) {
    instance.mBlockingCommandManager = mBlockingCommandManager;
  }

  @InjectedFieldSignature("com.lanrevex.lanrevex.xmpp.base.BaseBlockManager.mConnection")
  public static void injectMConnection(
      BaseBlockManager instance, XMPPTCPConnection mConnection) {
    instance.mConnection = mConnection;
  }
}
