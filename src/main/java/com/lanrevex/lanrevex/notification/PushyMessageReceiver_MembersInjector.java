/*
 * Fills the hzNotificationManager field of an already-constructed PushyMessageReceiver.
 * injectMembers fetches a manager from the stored provider and delegates to the static
 * injectHzNotificationManager, which does the plain field assignment. That static method can also
 * be used on its own when a manager is already available.
 */
package com.lanrevex.lanrevex.notification;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PushyMessageReceiver_MembersInjector implements MembersInjector<PushyMessageReceiver> {
  private final Provider<HzNotificationManager> hzNotificationManagerProvider;

  public PushyMessageReceiver_MembersInjector(
      Provider<HzNotificationManager> hzNotificationManagerProvider) {
    this.hzNotificationManagerProvider = hzNotificationManagerProvider;
  }

  public static MembersInjector<PushyMessageReceiver> create(
      Provider<HzNotificationManager> hzNotificationManagerProvider) {
    return new PushyMessageReceiver_MembersInjector(hzNotificationManagerProvider);
  }

  @Override
  public void injectMembers(PushyMessageReceiver instance) {
    injectHzNotificationManager(instance, hzNotificationManagerProvider.get());
  }

  @InjectedFieldSignature("com.lanrevex.lanrevex.notification.PushyMessageReceiver.hzNotificationManager")
  public static void injectHzNotificationManager(PushyMessageReceiver instance,
      HzNotificationManager hzNotificationManager) {
    // Overwrites whatever the field held, so injecting twice replaces the earlier manager with the
    // new one.
    instance.hzNotificationManager = hzNotificationManager;
  }
}
