/*
 * Builds AuthenticatorManager instances for Dagger's object graph from six providers. The
 * constructor and create() only store the providers, so no dependency is resolved when the factory
 * itself is built. On each get() call every provider is asked for a value in constructor order,
 * and the results go straight to the AuthenticatorManager constructor. newInstance() lets a caller
 * that already holds all six dependencies build the manager without going through any provider.
 */
package com.lanrevex.lanrevex.account;

import android.accounts.AccountManager;
import android.content.Context;

import com.google.gson.Gson;
import com.lanrevex.lanrevex.common.manager.DeviceManager;
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper;
import com.lanrevex.lanrevex.data.remote.api.AuthenticationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticatorManager_Factory implements Factory<AuthenticatorManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AuthenticationApi> authenticationApiProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<Gson> mGsonProvider;

  public AuthenticatorManager_Factory(
      Provider<Context> contextProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AuthenticationApi> authenticationApiProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<Gson> mGsonProvider) {
    this.contextProvider = contextProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.authenticationApiProvider = authenticationApiProvider;
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.mGsonProvider = mGsonProvider;
  }

  /**
   * Static entry point that wraps the six providers in a new factory; it is equivalent to calling
   * the constructor and resolves nothing.
   */
  public static AuthenticatorManager_Factory create(
      Provider<Context> contextProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AuthenticationApi> authenticationApiProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<Gson> mGsonProvider) {
    return new AuthenticatorManager_Factory(contextProvider, accountManagerProvider, authenticationApiProvider, sharedPreferenceHelperProvider, deviceManagerProvider, mGsonProvider);
  }

  /**
   * Skips the providers entirely; arguments are passed unchanged to the AuthenticatorManager
   * constructor, so their order must match it exactly.
   */
  public static AuthenticatorManager newInstance(Context context, AccountManager accountManager,
      AuthenticationApi authenticationApi, SharedPreferenceHelper sharedPreferenceHelper,
      DeviceManager deviceManager, Gson mGson) {
    return new AuthenticatorManager(context, accountManager, authenticationApi, sharedPreferenceHelper, deviceManager, mGson);
  }

  @Override
  public AuthenticatorManager get() {
    // Each call asks every provider anew. Whether two get() calls share one Gson or DeviceManager
    // therefore depends on how those providers are scoped, not on this factory.
    return newInstance(contextProvider.get(), accountManagerProvider.get(), authenticationApiProvider.get(), sharedPreferenceHelperProvider.get(), deviceManagerProvider.get(), mGsonProvider.get());
  }
}
