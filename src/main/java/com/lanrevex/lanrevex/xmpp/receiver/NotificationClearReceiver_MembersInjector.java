/*
 * Fills the three dependency fields of an existing NotificationClearReceiver. injectMembers asks
 * each stored Provider once and writes the results straight into the receiver. The static inject
 * methods each write one field from a value passed in. The field set matches the chat notification
 * receiver's injector minus the chat notification manager.
 */
package com.lanrevex.lanrevex.xmpp.receiver;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper;
import com.lanrevex.lanrevex.xmpp.dbhelper.MessageDBHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NotificationClearReceiver_MembersInjector
    implements MembersInjector<NotificationClearReceiver> {
  private final Provider<MessageDBHelper> mMessageDBHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  /**
   * Only stores the Providers; no dependency is obtained until injectMembers runs, so building the
   * injector triggers no Provider work.
   */
  public NotificationClearReceiver_MembersInjector(
      Provider<MessageDBHelper> mMessageDBHelperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider) {
    this.mMessageDBHelperProvider = mMessageDBHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
  }

  public static MembersInjector<NotificationClearReceiver> create(
      Provider<MessageDBHelper> mMessageDBHelperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider) {
    return new NotificationClearReceiver_MembersInjector(
        mMessageDBHelperProvider, userManagerProvider, sharedPreferenceHelperProvider);
  }

  @Override
  public void injectMembers(NotificationClearReceiver instance) {
    // Every injection asks each Provider again, so injecting two receivers makes six get() calls;
    // whether the receivers end up sharing objects depends on what the Providers return.
    instance.mMessageDBHelper = mMessageDBHelperProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.sharedPreferenceHelper = sharedPreferenceHelperProvider.get();
  }

  @InjectedFieldSignature("com.lanrevex.lanrevex.xmpp.receiver.NotificationClearReceiver.mMessageDBHelper")
  public static void injectMMessageDBHelper(
      NotificationClearReceiver instance, MessageDBHelper mMessageDBHelper) {
    instance.mMessageDBHelper = mMessageDBHelper;
  }

  /**
   * Skips the Provider and writes the given UserManager directly, which suits a caller that
   * already holds one.
   */
  @InjectedFieldSignature("com.lanrevex.lanrevex.xmpp.receiver.NotificationClearReceiver.userManager")
  public static void injectUserManager(
      NotificationClearReceiver instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.lanrevex.lanrevex.xmpp.receiver.NotificationClearReceiver.sharedPreferenceHelper")
  public static void injectSharedPreferenceHelper(
      NotificationClearReceiver instance, SharedPreferenceHelper sharedPreferenceHelper) {
    instance.sharedPreferenceHelper = sharedPreferenceHelper;
  }
}
