/*
 * Dagger factory that builds ValidateTokenWorker.Factory objects and passes along the
 * AuthenticationApi provider, not an api instance obtained from it.
 */
package com.lanrevex.lanrevex.data.worker;

import com.lanrevex.lanrevex.data.remote.api.AuthenticationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateTokenWorker_Factory_Factory implements Factory<ValidateTokenWorker.Factory> {
  private final Provider<AuthenticationApi> authenticationApiProvider;

  public ValidateTokenWorker_Factory_Factory(
      Provider<AuthenticationApi> authenticationApiProvider) {
    this.authenticationApiProvider = authenticationApiProvider;
  }

  @Override
  public ValidateTokenWorker.Factory get() {
    // A new ValidateTokenWorker.Factory is returned on each call; the provider is forwarded
    // without being called.
    return newInstance(authenticationApiProvider);
  }

  public static ValidateTokenWorker_Factory_Factory create(
      Provider<AuthenticationApi> authenticationApiProvider) {
    return new ValidateTokenWorker_Factory_Factory(authenticationApiProvider);
  }

  public static ValidateTokenWorker.Factory newInstance(
      Provider<AuthenticationApi> authenticationApiProvider) {
    return new ValidateTokenWorker.Factory(authenticationApiProvider);
  }
}
