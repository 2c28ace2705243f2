/*
 * Builds the OkHttpClient for the auth path by passing a logging interceptor, a request
 * interceptor and a Flipper interceptor, each from its own Provider, to
 * NetworkModule.provideAuthOkHttpClient. Unlike NetworkModule_ProvideOkHttpClientFactory in this
 * package, it asks for no Cache and no TokenAuthenticator. The static provideAuthOkHttpClient
 * holds the null check, and get() only gathers the arguments for it.
 */
package com.lanrevex.lanrevex.di.module.provide;

import com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * OkHttpClient object
 *
 */
public final class NetworkModule_ProvideAuthOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  /**
   * Typed as a plain Interceptor; NetworkModule_ProvideRequestInterceptorFactory in this package
   * yields that type from a UserManager and a SharedPreferenceHelper.
   */
  private final Provider<Interceptor> requestInterceptorProvider;

  private final Provider<FlipperOkhttpInterceptor> flipperOkHttpInterceptorProvider;

  public NetworkModule_ProvideAuthOkHttpClientFactory(
      NetworkModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Interceptor> requestInterceptorProvider,
      Provider<FlipperOkhttpInterceptor> flipperOkHttpInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.flipperOkHttpInterceptorProvider = flipperOkHttpInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call of get() asks all three providers in the order written and hands on their results.
    // The client built is only as shared as the module method and the providers make it.
    return provideAuthOkHttpClient(
        module,
        httpLoggingInterceptorProvider.get(),
        requestInterceptorProvider.get(),
        flipperOkHttpInterceptorProvider.get());
  }

  public static NetworkModule_ProvideAuthOkHttpClientFactory create(
      NetworkModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Interceptor> requestInterceptorProvider,
      Provider<FlipperOkhttpInterceptor> flipperOkHttpInterceptorProvider) {
    return new NetworkModule_ProvideAuthOkHttpClientFactory(
        module,
        httpLoggingInterceptorProvider,
        requestInterceptorProvider,
        flipperOkHttpInterceptorProvider);
  }

  public static OkHttpClient provideAuthOkHttpClient(
      NetworkModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor,
      Interceptor requestInterceptor,
      FlipperOkhttpInterceptor flipperOkHttpInterceptor) {
    // A null client throws a NullPointerException here with the message below.
    return Preconditions.checkNotNull(
        instance.provideAuthOkHttpClient(
            httpLoggingInterceptor, requestInterceptor, flipperOkHttpInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
