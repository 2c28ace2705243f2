/*
 * Builds PostListViewModel instances for Dagger. get() constructs the view model from three
 * constructor dependencies, then sets the Application and UserManager through the BaseViewModel
 * injector helpers. The five providers are stored once at construction and asked for a value on
 * every get() call. Because newInstance uses new, each call yields a distinct view model object.
 * Construction happens before field injection, so the constructor cannot rely on the Application
 * or UserManager having been injected yet.
 */
package com.lanrevex.lanrevex.ui.main.dashboard.post;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.repository.AlertsRepository;
import com.lanrevex.lanrevex.data.repository.PostsRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;
import com.lanrevex.lanrevex.xmpp.dbhelper.ConversationDBHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostListViewModel_Factory implements Factory<PostListViewModel> {
  private final Provider<PostsRepository> postsRepositoryProvider;

  private final Provider<AlertsRepository> alertsRepositoryProvider;

  private final Provider<ConversationDBHelper> conversationDBHelperProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public PostListViewModel_Factory(Provider<PostsRepository> postsRepositoryProvider,
      Provider<AlertsRepository> alertsRepositoryProvider,
      Provider<ConversationDBHelper> conversationDBHelperProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.postsRepositoryProvider = postsRepositoryProvider;
    this.alertsRepositoryProvider = alertsRepositoryProvider;
    this.conversationDBHelperProvider = conversationDBHelperProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static PostListViewModel_Factory create(
      Provider<PostsRepository> postsRepositoryProvider,
      Provider<AlertsRepository> alertsRepositoryProvider,
      Provider<ConversationDBHelper> conversationDBHelperProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new PostListViewModel_Factory(postsRepositoryProvider, alertsRepositoryProvider, conversationDBHelperProvider, applicationProvider, userManagerProvider);
  }

  /**
   * Creates the view model from its constructor arguments only. A caller using this directly must
   * inject the Application and UserManager itself, as get() does.
   */
  public static PostListViewModel newInstance(PostsRepository postsRepository,
      AlertsRepository alertsRepository, ConversationDBHelper conversationDBHelper) {
    return new PostListViewModel(postsRepository, alertsRepository, conversationDBHelper);
  }

  @Override
  public PostListViewModel get() {
    PostListViewModel instance = newInstance(postsRepositoryProvider.get(), alertsRepositoryProvider.get(), conversationDBHelperProvider.get());
    // These setters need an existing instance, so they run after newInstance. The Application is
    // set before the UserManager.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }
}
