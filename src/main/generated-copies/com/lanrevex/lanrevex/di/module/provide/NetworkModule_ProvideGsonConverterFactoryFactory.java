/*
 * Wraps a Gson from its Provider into a GsonConverterFactory through
 * NetworkModule.provideGsonConverterFactory, with a null check on the result. The Gson it needs is
 * the type NetworkModule_ProvideGsonFactory produces. The converter type it yields is an input of
 * both Retrofit factories in this package.
 */
package com.lanrevex.lanrevex.di.module.provide;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * GsonConverterFactory object
 *
 */
public final class NetworkModule_ProvideGsonConverterFactoryFactory
    implements Factory<GsonConverterFactory> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideGsonConverterFactoryFactory(
      NetworkModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    return provideGsonConverterFactory(module, gsonProvider.get());
  }

  public static NetworkModule_ProvideGsonConverterFactoryFactory create(
      NetworkModule module, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
  }

  public static GsonConverterFactory provideGsonConverterFactory(
      NetworkModule instance, Gson gson) {
    // When the module returns null, this throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideGsonConverterFactory(gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
