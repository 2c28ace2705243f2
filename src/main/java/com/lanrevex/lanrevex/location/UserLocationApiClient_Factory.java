/*
 * Constructs UserLocationApiClient instances from a LocationClient. create or the constructor
 * stores the provider, and it is queried only inside get(), which hands the client to newInstance.
 * newInstance can also be called directly with an existing LocationClient, bypassing the provider,
 * and each path creates a new UserLocationApiClient.
 */
package com.lanrevex.lanrevex.location;

import com.baidu.location.LocationClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLocationApiClient_Factory implements Factory<UserLocationApiClient> {
  private final Provider<LocationClient> mLocationClientProvider;

  public UserLocationApiClient_Factory(Provider<LocationClient> mLocationClientProvider) {
    this.mLocationClientProvider = mLocationClientProvider;
  }

  public static UserLocationApiClient_Factory create(
      Provider<LocationClient> mLocationClientProvider) {
    return new UserLocationApiClient_Factory(mLocationClientProvider);
  }

  public static UserLocationApiClient newInstance(LocationClient mLocationClient) {
    return new UserLocationApiClient(mLocationClient);
  }

  @Override
  public UserLocationApiClient get() {
    return newInstance(mLocationClientProvider.get());
  }
}
