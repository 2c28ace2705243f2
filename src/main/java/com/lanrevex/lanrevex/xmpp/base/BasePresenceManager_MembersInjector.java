/*
 * Fills the connection and roster fields of an existing BasePresenceManager. injectMembers sets
 * both at once from providers, while the static inject methods set one at a time from values the
 * caller supplies. The fields are written directly, so they must be visible to this package and
 * not private.
 */
package com.lanrevex.lanrevex.xmpp.base;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;

public final class BasePresenceManager_MembersInjector
    implements MembersInjector<BasePresenceManager> {
  private final Provider<XMPPTCPConnection> mConnectionProvider;

  private final Provider<Roster> mRosterProvider;

  public BasePresenceManager_MembersInjector(
      Provider<XMPPTCPConnection> mConnectionProvider, Provider<Roster> mRosterProvider) {
    this.mConnectionProvider = mConnectionProvider;
    this.mRosterProvider = mRosterProvider;
  }

  @Override
  public void injectMembers(BasePresenceManager instance) {
    instance.mConnection = mConnectionProvider.get();
    instance.mRoster = mRosterProvider.get();
  }

  public static MembersInjector<BasePresenceManager> create(
      Provider<XMPPTCPConnection> mConnectionProvider, Provider<Roster> mRosterProvider) {
    return new BasePresenceManager_MembersInjector(mConnectionProvider, mRosterProvider);
  }

  @InjectedFieldSignature("com.lanrevex.lanrevex.xmpp.base.BasePresenceManager.mConnection")
  public static void injectMConnection(
      BasePresenceManager instance, XMPPTCPConnection mConnection) {
    instance.mConnection = mConnection;
  }

  @InjectedFieldSignature("com.lanrevex.lanrevex.xmpp.base.BasePresenceManager.mRoster")
  public static void injectMRoster(BasePresenceManager instance, Roster mRoster) {
    instance.mRoster = mRoster;
  }
}
