/*
 * Supplies RedDotCheckWorker.Factory objects through Dagger's Factory interface. The single
 * XmppEntityManager provider, stored at construction, is passed unresolved into a new worker
 * factory on each get call. The entity manager is therefore obtained only when the worker factory
 * uses its provider.
 */
package com.lanrevex.lanrevex.xmpp.worker;

import com.lanrevex.lanrevex.xmpp.XmppEntityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedDotCheckWorker_Factory_Factory implements Factory<RedDotCheckWorker.Factory> {
  private final Provider<XmppEntityManager> mXmppEntityManagerProvider;

  /**
   * The provider is stored without a null check and forwarded as is.
   */
  public RedDotCheckWorker_Factory_Factory(
      Provider<XmppEntityManager> mXmppEntityManagerProvider) {
    this.mXmppEntityManagerProvider = mXmppEntityManagerProvider;
  }

  @Override
  public RedDotCheckWorker.Factory get() {
    // Each call returns a separate RedDotCheckWorker.Factory; no instance is reused.
    return newInstance(mXmppEntityManagerProvider);
  }

  public static RedDotCheckWorker_Factory_Factory create(
      Provider<XmppEntityManager> mXmppEntityManagerProvider) {
    return new RedDotCheckWorker_Factory_Factory(mXmppEntityManagerProvider);
  }

  public static RedDotCheckWorker.Factory newInstance(
      Provider<XmppEntityManager> mXmppEntityManagerProvider) {
    return new RedDotCheckWorker.Factory(mXmppEntityManagerProvider);
  }
}
