/*
 * Supplies the NetworkFlipperPlugin, which NetworkModule_ProvideFlipperOkhttpInterceptorFactory
 * turns into an interceptor, by calling NetworkModule.provideNetworkFlipperPlugin with no
 * arguments.
 */
package com.lanrevex.lanrevex.di.module.provide;

import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Network flipper plugin object
 *
 */
public final class NetworkModule_ProvideNetworkFlipperPluginFactory
    implements Factory<NetworkFlipperPlugin> {
  private final NetworkModule module;

  public NetworkModule_ProvideNetworkFlipperPluginFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public NetworkFlipperPlugin get() {
    return provideNetworkFlipperPlugin(module);
  }

  public static NetworkModule_ProvideNetworkFlipperPluginFactory create(NetworkModule module) {
    return new NetworkModule_ProvideNetworkFlipperPluginFactory(module);
  }

  public static NetworkFlipperPlugin provideNetworkFlipperPlugin(
      NetworkModule instance) {
    // Each call reaches the module method again, so sharing one plugin between interceptors relies
    // on scoping outside this class. A null result throws a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideNetworkFlipperPlugin(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
