/*
 * Produces SearchListViewModel instances. get() reads the search repository, alerts repository and
 * conversation DB helper from their providers and passes them to the constructor. It then injects
 * the Application and UserManager via BaseViewModel_MembersInjector. All five providers are fixed
 * at construction and queried again on every get() call. Since newInstance uses new, each call
 * returns a distinct view model.
 */
package com.lanrevex.lanrevex.ui.main.dashboard.search;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.repository.AlertsRepository;
import com.lanrevex.lanrevex.data.repository.SearchRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;
import com.lanrevex.lanrevex.xmpp.dbhelper.ConversationDBHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchListViewModel_Factory implements Factory<SearchListViewModel> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<AlertsRepository> alertsRepositoryProvider;

  private final Provider<ConversationDBHelper> conversationDBHelperProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public SearchListViewModel_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<AlertsRepository> alertsRepositoryProvider,
      Provider<ConversationDBHelper> conversationDBHelperProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.alertsRepositoryProvider = alertsRepositoryProvider;
    this.conversationDBHelperProvider = conversationDBHelperProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static SearchListViewModel_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<AlertsRepository> alertsRepositoryProvider,
      Provider<ConversationDBHelper> conversationDBHelperProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new SearchListViewModel_Factory(searchRepositoryProvider, alertsRepositoryProvider, conversationDBHelperProvider, applicationProvider, userManagerProvider);
  }

  /**
   * Static path that takes already resolved dependencies and skips field injection, leaving the
   * Application and UserManager for the caller to set.
   */
  public static SearchListViewModel newInstance(SearchRepository searchRepository,
      AlertsRepository alertsRepository, ConversationDBHelper conversationDBHelper) {
    return new SearchListViewModel(searchRepository, alertsRepository, conversationDBHelper);
  }

  @Override
  public SearchListViewModel get() {
    // The constructor runs before the two injected fields are set, so code in the
    // SearchListViewModel constructor cannot use them yet.
    SearchListViewModel instance = newInstance(searchRepositoryProvider.get(), alertsRepositoryProvider.get(), conversationDBHelperProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    // The UserManager is set after the Application, matching the order used by
    // SearchListViewModel_MembersInjector.
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }
}
