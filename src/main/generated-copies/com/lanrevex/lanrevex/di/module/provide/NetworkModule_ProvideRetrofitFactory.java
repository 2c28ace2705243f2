/*
 * Builds the main Retrofit instance by passing an OkHttpClient, an RxJava2 call adapter factory,
 * the null-or-empty Converter.Factory and a GsonConverterFactory to NetworkModule.provideRetrofit.
 * Its inputs are the same four types as NetworkModule_ProvideAuthRetrofitFactory, and only the
 * module method differs, so which OkHttpClient it gets depends on the provider handed to create.
 * get() draws the arguments, and the static provideRetrofit applies the null check.
 */
package com.lanrevex.lanrevex.di.module.provide;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit object
 *
 */
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Nothing here ties this provider to NetworkModule_ProvideOkHttpClientFactory rather than to the
   * auth client; the caller of create makes that pairing.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;

  private final Provider<Converter.Factory> nullOrEmptyConverterFactoryProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetworkModule_ProvideRetrofitFactory(
      NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider,
      Provider<Converter.Factory> nullOrEmptyConverterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.rxJava2CallAdapterFactoryProvider = rxJava2CallAdapterFactoryProvider;
    this.nullOrEmptyConverterFactoryProvider = nullOrEmptyConverterFactoryProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are asked left to right, client first, and each call of get() asks them again.
    return provideRetrofit(
        module,
        okHttpClientProvider.get(),
        rxJava2CallAdapterFactoryProvider.get(),
        nullOrEmptyConverterFactoryProvider.get(),
        gsonConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider,
      Provider<Converter.Factory> nullOrEmptyConverterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetworkModule_ProvideRetrofitFactory(
        module,
        okHttpClientProvider,
        rxJava2CallAdapterFactoryProvider,
        nullOrEmptyConverterFactoryProvider,
        gsonConverterFactoryProvider);
  }

  public static Retrofit provideRetrofit(
      NetworkModule instance,
      OkHttpClient okHttpClient,
      RxJava2CallAdapterFactory rxJava2CallAdapterFactory,
      Converter.Factory nullOrEmptyConverterFactory,
      GsonConverterFactory gsonConverterFactory) {
    // A null Retrofit throws a NullPointerException with the message below instead of being
    // returned.
    return Preconditions.checkNotNull(
        instance.provideRetrofit(
            okHttpClient,
            rxJava2CallAdapterFactory,
            nullOrEmptyConverterFactory,
            gsonConverterFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
