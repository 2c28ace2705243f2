/*
 * Dagger factory for DeepLinkManager. create stores the two providers, and each get call asks them
 * for a Context and a UserManager, then builds the manager through newInstance.
 */
package com.lanrevex.lanrevex.deeplink;

import android.content.Context;

import com.lanrevex.lanrevex.account.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkManager_Factory implements Factory<DeepLinkManager> {
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  public DeepLinkManager_Factory(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public DeepLinkManager get() {
    // Builds a new DeepLinkManager on every call; this factory keeps no instance of its own.
    return newInstance(contextProvider.get(), userManagerProvider.get());
  }

  public static DeepLinkManager_Factory create(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider) {
    return new DeepLinkManager_Factory(contextProvider, userManagerProvider);
  }

  /**
   * Lets callers construct the manager directly from dependencies they have already resolved.
   */
  public static DeepLinkManager newInstance(Context context, UserManager userManager) {
    return new DeepLinkManager(context, userManager);
  }
}
