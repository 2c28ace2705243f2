/*
 * Supplies a LocationClient by passing a Context and a LocationClientOption, each drawn from its
 * own Provider, to LocationModule.provideLocationClient, and rejects a null result. The instance
 * method get() and the static provideLocationClient end in the same call, so a caller that already
 * holds both arguments can use the static method and skip the providers.
 */
package com.lanrevex.lanrevex.di.module.provide;

import android.content.Context;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for  LocationClient.
 *
 */
public final class LocationModule_ProvideLocationClientFactory implements Factory<LocationClient> {
  private final LocationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LocationClientOption> locationClientOptionProvider;

  public LocationModule_ProvideLocationClientFactory(
      LocationModule module,
      Provider<Context> contextProvider,
      Provider<LocationClientOption> locationClientOptionProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.locationClientOptionProvider = locationClientOptionProvider;
  }

  @Override
  public LocationClient get() {
    // Both providers are asked on every call, context first and then the option, since Java
    // evaluates arguments left to right. Whether the same objects come back each time depends on
    // the providers passed in.
    return provideLocationClient(
        module, contextProvider.get(), locationClientOptionProvider.get());
  }

  public static LocationModule_ProvideLocationClientFactory create(
      LocationModule module,
      Provider<Context> contextProvider,
      Provider<LocationClientOption> locationClientOptionProvider) {
    return new LocationModule_ProvideLocationClientFactory(
        module, contextProvider, locationClientOptionProvider);
  }

  public static LocationClient provideLocationClient(
      LocationModule instance,
      Context context,
      LocationClientOption locationClientOption) {
    // A null from the module method becomes a NullPointerException with the message below instead
    // of a null reaching the injection site.
    return Preconditions.checkNotNull(
        instance.provideLocationClient(context, locationClientOption),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
