/*
 * Builds the main OkHttpClient from five inputs: a Cache, a logging interceptor, a request
 * interceptor, a TokenAuthenticator and a Flipper interceptor. Each is drawn from its own Provider
 * and handed to NetworkModule.provideOkHttpClient. Compared with
 * NetworkModule_ProvideAuthOkHttpClientFactory, it adds the Cache and the TokenAuthenticator.
 * get() gathers the arguments, and the static provideOkHttpClient, also callable directly with
 * ready objects, rejects a null result.
 */
package com.lanrevex.lanrevex.di.module.provide;

import com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor;
import com.lanrevex.lanrevex.network.TokenAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * OkHttpClient object
 *
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<Interceptor> requestInterceptorProvider;

  /**
   * The auth client factory in this package takes no authenticator, so of the two clients, this is
   * the one built with a TokenAuthenticator.
   */
  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private final Provider<FlipperOkhttpInterceptor> flipperOkHttpInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      NetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Interceptor> requestInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<FlipperOkhttpInterceptor> flipperOkHttpInterceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
    this.flipperOkHttpInterceptorProvider = flipperOkHttpInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // All five providers are asked on every call, left to right as listed. A provider that builds
    // a new Cache each time would therefore give each client its own cache.
    return provideOkHttpClient(
        module,
        cacheProvider.get(),
        httpLoggingInterceptorProvider.get(),
        requestInterceptorProvider.get(),
        tokenAuthenticatorProvider.get(),
        flipperOkHttpInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      NetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Interceptor> requestInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<FlipperOkhttpInterceptor> flipperOkHttpInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(
        module,
        cacheProvider,
        httpLoggingInterceptorProvider,
        requestInterceptorProvider,
        tokenAuthenticatorProvider,
        flipperOkHttpInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(
      NetworkModule instance,
      Cache cache,
      HttpLoggingInterceptor httpLoggingInterceptor,
      Interceptor requestInterceptor,
      TokenAuthenticator tokenAuthenticator,
      FlipperOkhttpInterceptor flipperOkHttpInterceptor) {
    // The module method gets the arguments in the same order as the parameters here. A null client
    // throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(
            cache,
            httpLoggingInterceptor,
            requestInterceptor,
            tokenAuthenticator,
            flipperOkHttpInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
