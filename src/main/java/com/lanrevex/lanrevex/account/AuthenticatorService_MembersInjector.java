/*
 * Sets the authenticatorManager field on an AuthenticatorService that already exists, taking the
 * value from the stored provider each time injectMembers() runs.
 */
package com.lanrevex.lanrevex.account;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AuthenticatorService_MembersInjector implements MembersInjector<AuthenticatorService> {
  private final Provider<AuthenticatorManager> authenticatorManagerProvider;

  public AuthenticatorService_MembersInjector(
      Provider<AuthenticatorManager> authenticatorManagerProvider) {
    this.authenticatorManagerProvider = authenticatorManagerProvider;
  }

  public static MembersInjector<AuthenticatorService> create(
      Provider<AuthenticatorManager> authenticatorManagerProvider) {
    return new AuthenticatorService_MembersInjector(authenticatorManagerProvider);
  }

  @Override
  public void injectMembers(AuthenticatorService instance) {
    // A fresh provider lookup happens on every call, so injecting the same service twice may
    // assign a different AuthenticatorManager unless the provider is scoped.
    injectAuthenticatorManager(instance, authenticatorManagerProvider.get());
  }

  @InjectedFieldSignature("com.lanrevex.lanrevex.account.AuthenticatorService.authenticatorManager")
  public static void injectAuthenticatorManager(AuthenticatorService instance, AuthenticatorManager authenticatorManager) {
    instance.authenticatorManager = authenticatorManager;
  }
}
