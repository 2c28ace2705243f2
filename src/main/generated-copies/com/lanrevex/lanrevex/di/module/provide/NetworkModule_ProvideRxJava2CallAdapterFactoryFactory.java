/*
 * Supplies the RxJava2CallAdapterFactory that both Retrofit factories in this package take, by
 * calling NetworkModule.provideRxJava2CallAdapterFactory with no arguments. With it in place,
 * Retrofit service methods can return RxJava2 types.
 */
package com.lanrevex.lanrevex.di.module.provide;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * RxJava2CallAdapterFactory object
 *
 */
public final class NetworkModule_ProvideRxJava2CallAdapterFactoryFactory
    implements Factory<RxJava2CallAdapterFactory> {
  private final NetworkModule module;

  public NetworkModule_ProvideRxJava2CallAdapterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public RxJava2CallAdapterFactory get() {
    return provideRxJava2CallAdapterFactory(module);
  }

  public static NetworkModule_ProvideRxJava2CallAdapterFactoryFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideRxJava2CallAdapterFactoryFactory(module);
  }

  public static RxJava2CallAdapterFactory provideRxJava2CallAdapterFactory(
      NetworkModule instance) {
    // A null result throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideRxJava2CallAdapterFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
