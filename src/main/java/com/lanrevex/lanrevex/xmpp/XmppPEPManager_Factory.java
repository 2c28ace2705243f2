/*
 * Builds XmppPEPManager objects for Dagger from Smack's PEPManager, the user manager and the vCard
 * manager. get resolves the three providers on every call, and newInstance builds from given
 * objects. Unlike most factories here, it takes no connection provider.
 */
package com.lanrevex.lanrevex.xmpp;

import com.lanrevex.lanrevex.account.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jivesoftware.smackx.pep.PEPManager;

public final class XmppPEPManager_Factory implements Factory<XmppPEPManager> {
  private final Provider<PEPManager> mPEPManagerProvider;

  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<XmppVCardManager> mXmppVCardManagerProvider;

  public XmppPEPManager_Factory(
      Provider<PEPManager> mPEPManagerProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<XmppVCardManager> mXmppVCardManagerProvider) {
    this.mPEPManagerProvider = mPEPManagerProvider;
    this.mUserManagerProvider = mUserManagerProvider;
    this.mXmppVCardManagerProvider = mXmppVCardManagerProvider;
  }

  /**
   * Each call creates a new XmppPEPManager. PEPManager is requested first and the vCard manager
   * last.
   */
  @Override
  public XmppPEPManager get() {
    return new XmppPEPManager(
        mPEPManagerProvider.get(),
        mUserManagerProvider.get(),
        mXmppVCardManagerProvider.get());
  }

  public static XmppPEPManager_Factory create(
      Provider<PEPManager> mPEPManagerProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<XmppVCardManager> mXmppVCardManagerProvider) {
    return new XmppPEPManager_Factory(
        mPEPManagerProvider, mUserManagerProvider, mXmppVCardManagerProvider);
  }

  /** Proxies {@link XmppPEPManager#XmppPEPManager}. */
  public static XmppPEPManager newInstance(
      PEPManager mPEPManager,
      UserManager mUserManager,
      XmppVCardManager mXmppVCardManager) {
    return new XmppPEPManager(mPEPManager, mUserManager, mXmppVCardManager);
  }
}
