/*
 * Fills the four dependency fields of a ChatNotificationReceiver that already exists. The
 * constructor or create stores one Provider per field, and injectMembers later assigns all four
 * fields from those Providers in one pass. The static inject methods each set a single field from
 * a value the caller supplies. The fields are written directly from this class, so they must stay
 * reachable within this package; making one private would break compilation here.
 */
package com.lanrevex.lanrevex.xmpp.receiver;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper;
import com.lanrevex.lanrevex.xmpp.dbhelper.MessageDBHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Used through the MembersInjector interface, so a caller hands over a receiver it has already
 * constructed instead of getting a new one.
 */
public final class ChatNotificationReceiver_MembersInjector
    implements MembersInjector<ChatNotificationReceiver> {
  /**
   * Each Provider field is final, set once by the constructor and read only inside injectMembers.
   */
  private final Provider<ChatNotificationManager> mChatNotificationManagerProvider;

  private final Provider<MessageDBHelper> mMessageDBHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  public ChatNotificationReceiver_MembersInjector(
      Provider<ChatNotificationManager> mChatNotificationManagerProvider,
      Provider<MessageDBHelper> mMessageDBHelperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider) {
    this.mChatNotificationManagerProvider = mChatNotificationManagerProvider;
    this.mMessageDBHelperProvider = mMessageDBHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
  }

  public static MembersInjector<ChatNotificationReceiver> create(
      Provider<ChatNotificationManager> mChatNotificationManagerProvider,
      Provider<MessageDBHelper> mMessageDBHelperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider) {
    return new ChatNotificationReceiver_MembersInjector(
        mChatNotificationManagerProvider,
        mMessageDBHelperProvider,
        userManagerProvider,
        sharedPreferenceHelperProvider);
  }

  @Override
  public void injectMembers(ChatNotificationReceiver instance) {
    // Fields are set in this order with one Provider call each; if a Provider throws partway, the
    // fields assigned before it keep their new values and the rest keep whatever they held. With a
    // null instance, the first Provider is still called, and only then is a NullPointerException
    // thrown, so the later Providers are never called.
    instance.mChatNotificationManager = mChatNotificationManagerProvider.get();
    instance.mMessageDBHelper = mMessageDBHelperProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.sharedPreferenceHelper = sharedPreferenceHelperProvider.get();
  }

  /**
   * The annotation names the one field, qualified by its class, that this method writes; the value
   * is stored as given with no Provider involved, so passing null leaves the field null.
   */
  @InjectedFieldSignature("com.lanrevex.lanrevex.xmpp.receiver.ChatNotificationReceiver.mChatNotificationManager")
  public static void injectMChatNotificationManager(
      ChatNotificationReceiver instance, ChatNotificationManager mChatNotificationManager) {
    instance.mChatNotificationManager = mChatNotificationManager;
  }

  @InjectedFieldSignature("com.lanrevex.lanrevex.xmpp.receiver.ChatNotificationReceiver.mMessageDBHelper")
  public static void injectMMessageDBHelper(
      ChatNotificationReceiver instance, MessageDBHelper mMessageDBHelper) {
    instance.mMessageDBHelper = mMessageDBHelper;
  }

  @InjectedFieldSignature("com.lanrevex.lanrevex.xmpp.receiver.ChatNotificationReceiver.userManager")
  public static void injectUserManager(ChatNotificationReceiver instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.lanrevex.lanrevex.xmpp.receiver.ChatNotificationReceiver.sharedPreferenceHelper")
  public static void injectSharedPreferenceHelper(
      ChatNotificationReceiver instance, SharedPreferenceHelper sharedPreferenceHelper) {
    instance.sharedPreferenceHelper = sharedPreferenceHelper;
  }
}
