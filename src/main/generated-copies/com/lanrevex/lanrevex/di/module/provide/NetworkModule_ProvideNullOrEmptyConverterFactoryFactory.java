/*
 * Supplies a Converter.Factory from NetworkModule.provideNullOrEmptyConverterFactory. Both
 * Retrofit factories in this package request this same Converter.Factory type alongside the Gson
 * converter.
 */
package com.lanrevex.lanrevex.di.module.provide;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Converter;

/**
 * null or empty converter factory object
 *
 */
public final class NetworkModule_ProvideNullOrEmptyConverterFactoryFactory
    implements Factory<Converter.Factory> {
  private final NetworkModule module;

  public NetworkModule_ProvideNullOrEmptyConverterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Converter.Factory get() {
    return provideNullOrEmptyConverterFactory(module);
  }

  public static NetworkModule_ProvideNullOrEmptyConverterFactoryFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideNullOrEmptyConverterFactoryFactory(module);
  }

  public static Converter.Factory provideNullOrEmptyConverterFactory(NetworkModule instance) {
    // A null factory becomes a NullPointerException with the message below rather than being
    // returned.
    return Preconditions.checkNotNull(
        instance.provideNullOrEmptyConverterFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
