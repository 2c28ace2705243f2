/*
 * Supplies a FlipperOkhttpInterceptor by passing a NetworkFlipperPlugin from its Provider to
 * NetworkModule.provideFlipperOkhttpInterceptor, and rejects a null result. Its output type is a
 * dependency of both OkHttpClient factories in this package. Its input is the type that
 * NetworkModule_ProvideNetworkFlipperPluginFactory produces.
 */
package com.lanrevex.lanrevex.di.module.provide;

import com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor;
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Flipper OK http interceptor object
 *
 */
public final class NetworkModule_ProvideFlipperOkhttpInterceptorFactory
    implements Factory<FlipperOkhttpInterceptor> {
  private final NetworkModule module;

  private final Provider<NetworkFlipperPlugin> networkFlipperPluginProvider;

  public NetworkModule_ProvideFlipperOkhttpInterceptorFactory(
      NetworkModule module, Provider<NetworkFlipperPlugin> networkFlipperPluginProvider) {
    this.module = module;
    this.networkFlipperPluginProvider = networkFlipperPluginProvider;
  }

  @Override
  public FlipperOkhttpInterceptor get() {
    // The plugin is fetched again on every get() call, so if that provider hands out new
    // instances, each interceptor may wrap a different plugin.
    return provideFlipperOkhttpInterceptor(module, networkFlipperPluginProvider.get());
  }

  public static NetworkModule_ProvideFlipperOkhttpInterceptorFactory create(
      NetworkModule module, Provider<NetworkFlipperPlugin> networkFlipperPluginProvider) {
    return new NetworkModule_ProvideFlipperOkhttpInterceptorFactory(
        module, networkFlipperPluginProvider);
  }

  public static FlipperOkhttpInterceptor provideFlipperOkhttpInterceptor(
      NetworkModule instance, NetworkFlipperPlugin networkFlipperPlugin) {
    // A null interceptor throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideFlipperOkhttpInterceptor(networkFlipperPlugin),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
