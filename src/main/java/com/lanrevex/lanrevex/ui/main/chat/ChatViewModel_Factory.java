/*
 * Builds ChatViewModel instances in two stages. First, get fetches twelve dependencies and passes
 * them to the ChatViewModel constructor through newInstance. Then it hands the Application and the
 * UserManager to BaseViewModel_MembersInjector. Each get call creates a fresh ChatViewModel and
 * queries all fourteen Providers once each, and no instance is cached here. The Providers are
 * stored at construction and never replaced, and create is only a static route to the constructor.
 */
package com.lanrevex.lanrevex.ui.main.chat;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.repository.PaymentRepository;
import com.lanrevex.lanrevex.data.repository.UserRepository;
import com.lanrevex.lanrevex.notification.HzNotificationManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;
import com.lanrevex.lanrevex.ui.main.chat.adapter.ChatAdapter;
import com.lanrevex.lanrevex.xmpp.XmppBlockManager;
import com.lanrevex.lanrevex.xmpp.XmppChatStateManager;
import com.lanrevex.lanrevex.xmpp.XmppConversationManager;
import com.lanrevex.lanrevex.xmpp.XmppMessageManager;
import com.lanrevex.lanrevex.xmpp.dbhelper.ConversationDBHelper;
import com.lanrevex.lanrevex.xmpp.dbhelper.MessageDBHelper;
import com.lanrevex.lanrevex.xmpp.dbhelper.UserDBHelper;
import com.lanrevex.lanrevex.xmpp.receiver.ChatNotificationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  /**
   * There is one Provider per dependency: the first twelve feed the constructor in the order
   * declared here, and the last two are applied to the base view model after construction.
   */
  private final Provider<ChatAdapter> chatAdapterProvider;

  private final Provider<HzNotificationManager> mHzNotificationManagerProvider;

  private final Provider<ChatNotificationManager> mChatNotificationManagerProvider;

  private final Provider<XmppChatStateManager> mXmppChatStateManagerProvider;

  private final Provider<XmppMessageManager> mXmppMessageManagerProvider;

  private final Provider<MessageDBHelper> mMessageDBHelperProvider;

  private final Provider<UserDBHelper> mUserDBHelperProvider;

  private final Provider<ConversationDBHelper> mConversationDBHelperProvider;

  private final Provider<XmppConversationManager> mXmppConversationManagerProvider;

  /**
   * Supplies the UserRepository that goes tenth into the ChatViewModel constructor.
   */
  private final Provider<UserRepository> mProfileRepositoryProvider;

  private final Provider<XmppBlockManager> mXmppBlockManagerProvider;

  private final Provider<PaymentRepository> mPaymentRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Only stores the Providers, so building the factory fetches no dependency; all fetching is
   * deferred to get.
   */
  public ChatViewModel_Factory(Provider<ChatAdapter> chatAdapterProvider,
      Provider<HzNotificationManager> mHzNotificationManagerProvider,
      Provider<ChatNotificationManager> mChatNotificationManagerProvider,
      Provider<XmppChatStateManager> mXmppChatStateManagerProvider,
      Provider<XmppMessageManager> mXmppMessageManagerProvider,
      Provider<MessageDBHelper> mMessageDBHelperProvider, Provider<UserDBHelper> mUserDBHelperProvider,
      Provider<ConversationDBHelper> mConversationDBHelperProvider,
      Provider<XmppConversationManager> mXmppConversationManagerProvider,
      Provider<UserRepository> mProfileRepositoryProvider,
      Provider<XmppBlockManager> mXmppBlockManagerProvider,
      Provider<PaymentRepository> mPaymentRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.chatAdapterProvider = chatAdapterProvider;
    this.mHzNotificationManagerProvider = mHzNotificationManagerProvider;
    this.mChatNotificationManagerProvider = mChatNotificationManagerProvider;
    this.mXmppChatStateManagerProvider = mXmppChatStateManagerProvider;
    this.mXmppMessageManagerProvider = mXmppMessageManagerProvider;
    this.mMessageDBHelperProvider = mMessageDBHelperProvider;
    this.mUserDBHelperProvider = mUserDBHelperProvider;
    this.mConversationDBHelperProvider = mConversationDBHelperProvider;
    this.mXmppConversationManagerProvider = mXmppConversationManagerProvider;
    this.mProfileRepositoryProvider = mProfileRepositoryProvider;
    this.mXmppBlockManagerProvider = mXmppBlockManagerProvider;
    this.mPaymentRepositoryProvider = mPaymentRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ChatViewModel get() {
    // Java evaluates the arguments left to right, so the Providers are queried in field order; if
    // one throws, the later ones are never called and no ChatViewModel is created.
    ChatViewModel instance = newInstance(chatAdapterProvider.get(), mHzNotificationManagerProvider.get(), mChatNotificationManagerProvider.get(), mXmppChatStateManagerProvider.get(), mXmppMessageManagerProvider.get(), mMessageDBHelperProvider.get(), mUserDBHelperProvider.get(), mConversationDBHelperProvider.get(), mXmppConversationManagerProvider.get(), mProfileRepositoryProvider.get(), mXmppBlockManagerProvider.get(), mPaymentRepositoryProvider.get());
    // These two values are handed over only after the constructor has returned, so they are not
    // available to ChatViewModel's constructor along this path; these are the same two steps that
    // ChatViewModel_MembersInjector.injectMembers performs.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // The caller owns the returned instance, and this factory keeps no reference to it.
    return instance;
  }

  /**
   * A static entry point equivalent to the constructor, taking the same fourteen Providers in the
   * same order.
   */
  public static ChatViewModel_Factory create(Provider<ChatAdapter> chatAdapterProvider,
      Provider<HzNotificationManager> mHzNotificationManagerProvider,
      Provider<ChatNotificationManager> mChatNotificationManagerProvider,
      Provider<XmppChatStateManager> mXmppChatStateManagerProvider,
      Provider<XmppMessageManager> mXmppMessageManagerProvider,
      Provider<MessageDBHelper> mMessageDBHelperProvider, Provider<UserDBHelper> mUserDBHelperProvider,
      Provider<ConversationDBHelper> mConversationDBHelperProvider,
      Provider<XmppConversationManager> mXmppConversationManagerProvider,
      Provider<UserRepository> mProfileRepositoryProvider,
      Provider<XmppBlockManager> mXmppBlockManagerProvider,
      Provider<PaymentRepository> mPaymentRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new ChatViewModel_Factory(chatAdapterProvider, mHzNotificationManagerProvider, mChatNotificationManagerProvider, mXmppChatStateManagerProvider, mXmppMessageManagerProvider, mMessageDBHelperProvider, mUserDBHelperProvider, mConversationDBHelperProvider, mXmppConversationManagerProvider, mProfileRepositoryProvider, mXmppBlockManagerProvider, mPaymentRepositoryProvider, applicationProvider, userManagerProvider);
  }

  /**
   * Takes plain values rather than Providers and skips the base-class injection, so a
   * ChatViewModel made here does not receive the Application and the UserManager unless something
   * else injects them, for example ChatViewModel_MembersInjector.
   */
  public static ChatViewModel newInstance(ChatAdapter chatAdapter,
      HzNotificationManager mHzNotificationManager,
      ChatNotificationManager mChatNotificationManager,
      XmppChatStateManager mXmppChatStateManager, XmppMessageManager mXmppMessageManager,
      MessageDBHelper mMessageDBHelper, UserDBHelper mUserDBHelper,
      ConversationDBHelper mConversationDBHelper,
      XmppConversationManager mXmppConversationManager, UserRepository mProfileRepository,
      XmppBlockManager mXmppBlockManager, PaymentRepository mPaymentRepository) {
    return new ChatViewModel(chatAdapter, mHzNotificationManager, mChatNotificationManager, mXmppChatStateManager, mXmppMessageManager, mMessageDBHelper, mUserDBHelper, mConversationDBHelper, mXmppConversationManager, mProfileRepository, mXmppBlockManager, mPaymentRepository);
  }
}
