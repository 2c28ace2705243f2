/*
 * Builds an ApplyPostViewModel from eight constructor dependencies: preferences helper, posts,
 * search, alerts and invitation repositories, upload manager, and two XMPP managers. It then sets
 * the Application and UserManager through the base view model's injector. The ten providers are
 * kept in fields, and get() resolves all of them again on each call, so every call returns a new
 * view model. newInstance performs only the constructor step, and create builds the factory from
 * the same ten providers in the same order as the constructor.
 */
package com.lanrevex.lanrevex.ui.main.post.apply;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.common.manager.HzUploadManager;
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper;
import com.lanrevex.lanrevex.data.repository.AlertsRepository;
import com.lanrevex.lanrevex.data.repository.InvitationRepository;
import com.lanrevex.lanrevex.data.repository.PostsRepository;
import com.lanrevex.lanrevex.data.repository.SearchRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;
import com.lanrevex.lanrevex.xmpp.XmppConnectionManager;
import com.lanrevex.lanrevex.xmpp.XmppConversationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplyPostViewModel_Factory implements Factory<ApplyPostViewModel> {
  // Fields one to eight feed the constructor in this order; the last two feed the member step.
  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  private final Provider<PostsRepository> postsRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<AlertsRepository> alertsRepositoryProvider;

  private final Provider<InvitationRepository> invitationRepositoryProvider;

  private final Provider<HzUploadManager> uploadManagerProvider;

  // Holds an XmppConversationManager, passed as the seventh constructor argument under the
  // parameter name mXmppDataRepository.
  private final Provider<XmppConversationManager> mXmppDataRepositoryProvider;

  // Passed last to the constructor, right after the conversation manager.
  private final Provider<XmppConnectionManager> xmppConnectionManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  // All ten providers have distinct types, so putting two of them in each other's place is a type
  // error rather than a silent miswiring.
  public ApplyPostViewModel_Factory(
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<PostsRepository> postsRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<AlertsRepository> alertsRepositoryProvider,
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<HzUploadManager> uploadManagerProvider,
      Provider<XmppConversationManager> mXmppDataRepositoryProvider,
      Provider<XmppConnectionManager> xmppConnectionManagerProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
    this.postsRepositoryProvider = postsRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.alertsRepositoryProvider = alertsRepositoryProvider;
    this.invitationRepositoryProvider = invitationRepositoryProvider;
    this.uploadManagerProvider = uploadManagerProvider;
    this.mXmppDataRepositoryProvider = mXmppDataRepositoryProvider;
    this.xmppConnectionManagerProvider = xmppConnectionManagerProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ApplyPostViewModel get() {
    // The eight providers are asked left to right in constructor order; if any of them throws, the
    // ones after it are not asked and no view model is created.
    ApplyPostViewModel instance = newInstance(sharedPreferenceHelperProvider.get(), postsRepositoryProvider.get(), searchRepositoryProvider.get(), alertsRepositoryProvider.get(), invitationRepositoryProvider.get(), uploadManagerProvider.get(), mXmppDataRepositoryProvider.get(), xmppConnectionManagerProvider.get());
    // The member setters need the finished object, so they run only after the constructor returns.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  // Takes the same ten providers in the same order as the constructor and only wraps them; nothing
  // is resolved until get() is called.
  public static ApplyPostViewModel_Factory create(
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<PostsRepository> postsRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<AlertsRepository> alertsRepositoryProvider,
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<HzUploadManager> uploadManagerProvider,
      Provider<XmppConversationManager> mXmppDataRepositoryProvider,
      Provider<XmppConnectionManager> xmppConnectionManagerProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new ApplyPostViewModel_Factory(sharedPreferenceHelperProvider, postsRepositoryProvider, searchRepositoryProvider, alertsRepositoryProvider, invitationRepositoryProvider, uploadManagerProvider, mXmppDataRepositoryProvider, xmppConnectionManagerProvider, applicationProvider, userManagerProvider);
  }

  // Calls the constructor and nothing else, so an instance made this way has no application or
  // user manager until they are injected separately.
  public static ApplyPostViewModel newInstance(SharedPreferenceHelper sharedPreferenceHelper,
      PostsRepository postsRepository, SearchRepository searchRepository,
      AlertsRepository alertsRepository, InvitationRepository invitationRepository,
      HzUploadManager uploadManager, XmppConversationManager mXmppDataRepository,
      XmppConnectionManager xmppConnectionManager) {
    return new ApplyPostViewModel(sharedPreferenceHelper, postsRepository, searchRepository, alertsRepository, invitationRepository, uploadManager, mXmppDataRepository, xmppConnectionManager);
  }
}
