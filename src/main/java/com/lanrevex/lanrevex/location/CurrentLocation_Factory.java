/*
 * Builds a CurrentLocation around a UserLocationApiClient. get() asks the stored provider for a
 * client and passes it to newInstance, which calls the constructor, so each get() call yields a
 * new CurrentLocation. create and the constructor only keep the provider, and newInstance can be
 * used on its own with a client already in hand.
 */
package com.lanrevex.lanrevex.location;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentLocation_Factory implements Factory<CurrentLocation> {
  private final Provider<UserLocationApiClient> mUserLocationClientProvider;

  public CurrentLocation_Factory(Provider<UserLocationApiClient> mUserLocationClientProvider) {
    this.mUserLocationClientProvider = mUserLocationClientProvider;
  }

  public static CurrentLocation_Factory create(
      Provider<UserLocationApiClient> mUserLocationClientProvider) {
    return new CurrentLocation_Factory(mUserLocationClientProvider);
  }

  public static CurrentLocation newInstance(UserLocationApiClient mUserLocationClient) {
    return new CurrentLocation(mUserLocationClient);
  }

  @Override
  public CurrentLocation get() {
    return newInstance(mUserLocationClientProvider.get());
  }
}
