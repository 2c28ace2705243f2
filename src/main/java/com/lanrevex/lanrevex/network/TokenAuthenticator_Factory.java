/*
 * Assembles a TokenAuthenticator from four collaborators: a UserManager, a DeviceManager, an
 * AuthenticationApi and an XmppConnectionManager. Each sits behind a Provider that create or the
 * constructor stores without calling it. On every get() call the four providers are queried and
 * their results passed to newInstance. newInstance forwards them positionally to the
 * TokenAuthenticator constructor, so each call produces a new authenticator.
 */
package com.lanrevex.lanrevex.network;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.common.manager.DeviceManager;
import com.lanrevex.lanrevex.data.remote.api.AuthenticationApi;
import com.lanrevex.lanrevex.xmpp.XmppConnectionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenAuthenticator_Factory implements Factory<TokenAuthenticator> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<AuthenticationApi> authenticationApiProvider;

  private final Provider<XmppConnectionManager> mXmppConnectionManagerProvider;

  /**
   * Every parameter has a distinct type, so passing two providers in the wrong order fails to
   * compile instead of silently miswiring a field.
   */
  public TokenAuthenticator_Factory(Provider<UserManager> userManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<AuthenticationApi> authenticationApiProvider,
      Provider<XmppConnectionManager> mXmppConnectionManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.authenticationApiProvider = authenticationApiProvider;
    this.mXmppConnectionManagerProvider = mXmppConnectionManagerProvider;
  }

  public static TokenAuthenticator_Factory create(Provider<UserManager> userManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<AuthenticationApi> authenticationApiProvider,
      Provider<XmppConnectionManager> mXmppConnectionManagerProvider) {
    return new TokenAuthenticator_Factory(userManagerProvider, deviceManagerProvider, authenticationApiProvider, mXmppConnectionManagerProvider);
  }

  public static TokenAuthenticator newInstance(UserManager userManager,
      DeviceManager deviceManager, AuthenticationApi authenticationApi,
      XmppConnectionManager mXmppConnectionManager) {
    return new TokenAuthenticator(userManager, deviceManager, authenticationApi, mXmppConnectionManager);
  }

  @Override
  public TokenAuthenticator get() {
    // Providers are called left to right. If one of them throws, the later ones are never queried
    // and no TokenAuthenticator is created.
    return newInstance(userManagerProvider.get(), deviceManagerProvider.get(), authenticationApiProvider.get(), mXmppConnectionManagerProvider.get());
  }
}
