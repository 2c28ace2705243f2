/*
 * Supplies an already-constructed AllMessageSyncService with its six collaborators: Smack's
 * MamManager for the server message archive, the message database helper, user manager, XMPP
 * connection manager, HzNotificationManager and shared-preference helper. The constructor and
 * create only store one Provider per field. injectMembers later reads every Provider once and
 * assigns the fields in declaration order. The six static inject methods each set one field from a
 * caller-supplied value. The service's fields are written from outside, so they must stay
 * non-private and keep the names recorded in the InjectedFieldSignature annotations.
 */
package com.lanrevex.lanrevex.xmpp.service;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper;
import com.lanrevex.lanrevex.notification.HzNotificationManager;
import com.lanrevex.lanrevex.xmpp.XmppConnectionManager;
import com.lanrevex.lanrevex.xmpp.dbhelper.MessageDBHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.jivesoftware.smackx.mam.MamManager;

public final class AllMessageSyncService_MembersInjector
    implements MembersInjector<AllMessageSyncService> {
  /**
   * Provider for Smack's message archive management manager; like the other five it is final and
   * is read only inside injectMembers.
   */
  private final Provider<MamManager> mMamManagerProvider;

  private final Provider<MessageDBHelper> mMessageDBHelperProvider;

  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<XmppConnectionManager> mXmppConnectionManagerProvider;

  private final Provider<HzNotificationManager> hzNotificationManagerProvider;

  private final Provider<SharedPreferenceHelper> mSharedPreferenceHelperProvider;

  public AllMessageSyncService_MembersInjector(
      Provider<MamManager> mMamManagerProvider,
      Provider<MessageDBHelper> mMessageDBHelperProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<XmppConnectionManager> mXmppConnectionManagerProvider,
      Provider<HzNotificationManager> hzNotificationManagerProvider,
      Provider<SharedPreferenceHelper> mSharedPreferenceHelperProvider) {
    this.mMamManagerProvider = mMamManagerProvider;
    this.mMessageDBHelperProvider = mMessageDBHelperProvider;
    this.mUserManagerProvider = mUserManagerProvider;
    this.mXmppConnectionManagerProvider = mXmppConnectionManagerProvider;
    this.hzNotificationManagerProvider = hzNotificationManagerProvider;
    this.mSharedPreferenceHelperProvider = mSharedPreferenceHelperProvider;
  }

  /**
   * Argument order mirrors the constructor; every parameter has a different Provider type, so
   * swapping two arguments fails to compile instead of wiring a field to the wrong dependency.
   */
  public static MembersInjector<AllMessageSyncService> create(
      Provider<MamManager> mMamManagerProvider,
      Provider<MessageDBHelper> mMessageDBHelperProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<XmppConnectionManager> mXmppConnectionManagerProvider,
      Provider<HzNotificationManager> hzNotificationManagerProvider,
      Provider<SharedPreferenceHelper> mSharedPreferenceHelperProvider) {
    return new AllMessageSyncService_MembersInjector(
        mMamManagerProvider,
        mMessageDBHelperProvider,
        mUserManagerProvider,
        mXmppConnectionManagerProvider,
        hzNotificationManagerProvider,
        mSharedPreferenceHelperProvider);
  }

  @Override
  public void injectMembers(AllMessageSyncService instance) {
    // Six Provider calls per injection, in this order: archive manager, message database helper,
    // user manager, connection manager, notification manager, preferences helper. If any call
    // throws, the fields after it are not assigned and keep whatever they held before.
    instance.mMamManager = mMamManagerProvider.get();
    instance.mMessageDBHelper = mMessageDBHelperProvider.get();
    instance.mUserManager = mUserManagerProvider.get();
    instance.mXmppConnectionManager = mXmppConnectionManagerProvider.get();
    instance.hzNotificationManager = hzNotificationManagerProvider.get();
    instance.mSharedPreferenceHelper = mSharedPreferenceHelperProvider.get();
  }

  @InjectedFieldSignature("com.lanrevex.lanrevex.xmpp.service.AllMessageSyncService.mMamManager")
  public static void injectMMamManager(AllMessageSyncService instance, MamManager mMamManager) {
    instance.mMamManager = mMamManager;
  }

  @InjectedFieldSignature("com.lanrevex.lanrevex.xmpp.service.AllMessageSyncService.mMessageDBHelper")
  public static void injectMMessageDBHelper(
      AllMessageSyncService instance, MessageDBHelper mMessageDBHelper) {
    instance.mMessageDBHelper = mMessageDBHelper;
  }

  @InjectedFieldSignature("com.lanrevex.lanrevex.xmpp.service.AllMessageSyncService.mUserManager")
  public static void injectMUserManager(AllMessageSyncService instance, UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }

  @InjectedFieldSignature("com.lanrevex.lanrevex.xmpp.service.AllMessageSyncService.mXmppConnectionManager")
  public static void injectMXmppConnectionManager(
      AllMessageSyncService instance, XmppConnectionManager mXmppConnectionManager) {
    instance.mXmppConnectionManager = mXmppConnectionManager;
  }

  /**
   * Writes the notification manager directly without a Provider; the annotation string must match
   * the field's fully qualified name for the pairing to hold.
   */
  @InjectedFieldSignature("com.lanrevex.lanrevex.xmpp.service.AllMessageSyncService.hzNotificationManager")
  public static void injectHzNotificationManager(
      AllMessageSyncService instance, HzNotificationManager hzNotificationManager) {
    instance.hzNotificationManager = hzNotificationManager;
  }

  @InjectedFieldSignature("com.lanrevex.lanrevex.xmpp.service.AllMessageSyncService.mSharedPreferenceHelper")
  public static void injectMSharedPreferenceHelper(
      AllMessageSyncService instance, SharedPreferenceHelper mSharedPreferenceHelper) {
    instance.mSharedPreferenceHelper = mSharedPreferenceHelper;
  }
}
