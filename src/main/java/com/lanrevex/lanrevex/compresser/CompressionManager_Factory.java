/*
 * Builds a CompressionManager from a single Context, which is resolved from the provider each time
 * get() runs.
 */
package com.lanrevex.lanrevex.compresser;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompressionManager_Factory implements Factory<CompressionManager> {
  private final Provider<Context> contextProvider;

  public CompressionManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static CompressionManager_Factory create(Provider<Context> contextProvider) {
    return new CompressionManager_Factory(contextProvider);
  }

  public static CompressionManager newInstance(Context context) {
    // Lets code that already holds a Context build the manager without a provider or a factory
    // instance.
    return new CompressionManager(context);
  }

  @Override
  public CompressionManager get() {
    return newInstance(contextProvider.get());
  }
}
