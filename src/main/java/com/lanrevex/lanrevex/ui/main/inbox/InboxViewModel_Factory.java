/*
 * Creates InboxViewModel objects from nine Providers. Seven of them feed the constructor through
 * newInstance: the invitation, posts and alerts repositories, an XmppConversationManager, the
 * conversation and message DB helpers, and a SharedPreferenceHelper. The other two, Application
 * and UserManager, are applied after construction through BaseViewModel_MembersInjector. Each
 * get() call fetches every dependency again and returns a new view model.
 */
package com.lanrevex.lanrevex.ui.main.inbox;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper;
import com.lanrevex.lanrevex.data.repository.AlertsRepository;
import com.lanrevex.lanrevex.data.repository.InvitationRepository;
import com.lanrevex.lanrevex.data.repository.PostsRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;
import com.lanrevex.lanrevex.xmpp.XmppConversationManager;
import com.lanrevex.lanrevex.xmpp.dbhelper.ConversationDBHelper;
import com.lanrevex.lanrevex.xmpp.dbhelper.MessageDBHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxViewModel_Factory implements Factory<InboxViewModel> {
  /**
   * The first seven Providers match, in order, the arguments newInstance passes to the
   * InboxViewModel constructor.
   */
  private final Provider<InvitationRepository> invitationRepositoryProvider;

  private final Provider<PostsRepository> postsRepositoryProvider;

  private final Provider<AlertsRepository> alertsRepositoryProvider;

  private final Provider<XmppConversationManager> mXmppConversationManagerProvider;

  private final Provider<ConversationDBHelper> mConversationDBHelperProvider;

  private final Provider<MessageDBHelper> mMessageDBHelperProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  /**
   * These two are not constructor arguments; get() uses them only after the view model exists.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Nothing is checked here; a null Provider shows up as a NullPointerException at the first
   * get().
   */
  public InboxViewModel_Factory(Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<PostsRepository> postsRepositoryProvider,
      Provider<AlertsRepository> alertsRepositoryProvider,
      Provider<XmppConversationManager> mXmppConversationManagerProvider,
      Provider<ConversationDBHelper> mConversationDBHelperProvider,
      Provider<MessageDBHelper> mMessageDBHelperProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.invitationRepositoryProvider = invitationRepositoryProvider;
    this.postsRepositoryProvider = postsRepositoryProvider;
    this.alertsRepositoryProvider = alertsRepositoryProvider;
    this.mXmppConversationManagerProvider = mXmppConversationManagerProvider;
    this.mConversationDBHelperProvider = mConversationDBHelperProvider;
    this.mMessageDBHelperProvider = mMessageDBHelperProvider;
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public InboxViewModel get() {
    // Java evaluates these arguments left to right, so the seven Providers are queried in
    // declaration order. If one throws, the later ones are never called and no view model is made.
    InboxViewModel instance = newInstance(invitationRepositoryProvider.get(), postsRepositoryProvider.get(), alertsRepositoryProvider.get(), mXmppConversationManagerProvider.get(), mConversationDBHelperProvider.get(), mMessageDBHelperProvider.get(), sharedPreferenceHelperProvider.get());
    // These calls run after the constructor, so InboxViewModel's constructor cannot use the
    // Application or UserManager. If either Provider throws, the partly built instance is never
    // returned.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, taking the same nine Providers in the same
   * order.
   */
  public static InboxViewModel_Factory create(
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<PostsRepository> postsRepositoryProvider,
      Provider<AlertsRepository> alertsRepositoryProvider,
      Provider<XmppConversationManager> mXmppConversationManagerProvider,
      Provider<ConversationDBHelper> mConversationDBHelperProvider,
      Provider<MessageDBHelper> mMessageDBHelperProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new InboxViewModel_Factory(invitationRepositoryProvider, postsRepositoryProvider, alertsRepositoryProvider, mXmppConversationManagerProvider, mConversationDBHelperProvider, mMessageDBHelperProvider, sharedPreferenceHelperProvider, applicationProvider, userManagerProvider);
  }

  /**
   * Constructs the view model directly from the seven dependencies. A caller using this method
   * must also supply the Application and UserManager, for example through
   * InboxViewModel_MembersInjector.
   */
  public static InboxViewModel newInstance(InvitationRepository invitationRepository,
      PostsRepository postsRepository, AlertsRepository alertsRepository,
      XmppConversationManager mXmppConversationManager,
      ConversationDBHelper mConversationDBHelper, MessageDBHelper mMessageDBHelper,
      SharedPreferenceHelper sharedPreferenceHelper) {
    return new InboxViewModel(invitationRepository, postsRepository, alertsRepository, mXmppConversationManager, mConversationDBHelper, mMessageDBHelper, sharedPreferenceHelper);
  }
}
