/*
 * Dagger factory that builds an AuthenticationRepository from the AppDatabase, a DeviceManager,
 * the SharedPreferenceHelper and two remote APIs for authentication and OTP. Providers are stored
 * unresolved and read only inside get, which passes one value from each to newInstance and so
 * creates a new repository per call. create wires the factory from providers; newInstance builds
 * the repository from values already resolved.
 */
package com.lanrevex.lanrevex.data.repository;

import com.lanrevex.lanrevex.common.manager.DeviceManager;
import com.lanrevex.lanrevex.data.db.AppDatabase;
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper;
import com.lanrevex.lanrevex.data.remote.api.AuthenticationApi;
import com.lanrevex.lanrevex.data.remote.api.OTPApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationRepository_Factory implements Factory<AuthenticationRepository> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  /**
   * The SharedPreferenceHelper this supplies is itself built through
   * SharedPreferenceHelper_Factory.
   */
  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  private final Provider<AuthenticationApi> authenticationApiProvider;

  private final Provider<OTPApi> otpApiProvider;

  public AuthenticationRepository_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<AuthenticationApi> authenticationApiProvider, Provider<OTPApi> otpApiProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
    this.authenticationApiProvider = authenticationApiProvider;
    this.otpApiProvider = otpApiProvider;
  }

  @Override
  public AuthenticationRepository get() {
    // Resolves all five providers on each call and never reuses a previous repository.
    return newInstance(appDatabaseProvider.get(), deviceManagerProvider.get(), sharedPreferenceHelperProvider.get(), authenticationApiProvider.get(), otpApiProvider.get());
  }

  public static AuthenticationRepository_Factory create(
      Provider<AppDatabase> appDatabaseProvider, Provider<DeviceManager> deviceManagerProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<AuthenticationApi> authenticationApiProvider, Provider<OTPApi> otpApiProvider) {
    // Takes providers in the constructor's order so the static and instance paths stay
    // interchangeable.
    return new AuthenticationRepository_Factory(appDatabaseProvider, deviceManagerProvider, sharedPreferenceHelperProvider, authenticationApiProvider, otpApiProvider);
  }

  public static AuthenticationRepository newInstance(AppDatabase appDatabase,
      DeviceManager deviceManager, SharedPreferenceHelper sharedPreferenceHelper,
      AuthenticationApi authenticationApi, OTPApi otpApi) {
    // Argument order must match the AuthenticationRepository constructor.
    return new AuthenticationRepository(appDatabase, deviceManager, sharedPreferenceHelper, authenticationApi, otpApi);
  }
}
