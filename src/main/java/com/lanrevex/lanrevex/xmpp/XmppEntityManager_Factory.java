/*
 * Builds XmppEntityManager objects for Dagger from the XMPP connection and two database access
 * objects, PostDao and SearchDao. get resolves all three providers on each call, while newInstance
 * takes them directly.
 */
package com.lanrevex.lanrevex.xmpp;

import com.lanrevex.lanrevex.data.db.dao.PostDao;
import com.lanrevex.lanrevex.data.db.dao.SearchDao;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jivesoftware.smack.tcp.XMPPTCPConnection;

public final class XmppEntityManager_Factory implements Factory<XmppEntityManager> {
  private final Provider<XMPPTCPConnection> mConnectionProvider;

  private final Provider<PostDao> postDaoProvider;

  private final Provider<SearchDao> searchDaoProvider;

  public XmppEntityManager_Factory(
      Provider<XMPPTCPConnection> mConnectionProvider,
      Provider<PostDao> postDaoProvider,
      Provider<SearchDao> searchDaoProvider) {
    this.mConnectionProvider = mConnectionProvider;
    this.postDaoProvider = postDaoProvider;
    this.searchDaoProvider = searchDaoProvider;
  }

  /**
   * The connection is fetched before the two DAOs, so a failing connection provider stops
   * construction before any DAO is requested.
   */
  @Override
  public XmppEntityManager get() {
    return new XmppEntityManager(
        mConnectionProvider.get(), postDaoProvider.get(), searchDaoProvider.get());
  }

  public static XmppEntityManager_Factory create(
      Provider<XMPPTCPConnection> mConnectionProvider,
      Provider<PostDao> postDaoProvider,
      Provider<SearchDao> searchDaoProvider) {
    return new XmppEntityManager_Factory(mConnectionProvider, postDaoProvider, searchDaoProvider);
  }

  /** Proxies {@link XmppEntityManager#XmppEntityManager}. */
  public static XmppEntityManager newInstance(
      XMPPTCPConnection mConnection, PostDao postDao, SearchDao searchDao) {
    return new XmppEntityManager(mConnection, postDao, searchDao);
  }
}
