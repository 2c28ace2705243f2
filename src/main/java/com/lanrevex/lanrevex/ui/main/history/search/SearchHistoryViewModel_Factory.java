/*
 * Builds a SearchHistoryViewModel in two stages. get() first constructs it with a
 * SearchRepository, then passes the new object to BaseViewModel_MembersInjector, which supplies
 * the Application and UserManager. create only wraps the three Providers in a factory, and each
 * get() call makes a new instance.
 */
package com.lanrevex.lanrevex.ui.main.history.search;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.repository.SearchRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchHistoryViewModel_Factory implements Factory<SearchHistoryViewModel> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public SearchHistoryViewModel_Factory(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public SearchHistoryViewModel get() {
    // The constructor finishes before the next two lines run, so it cannot rely on the Application
    // or UserManager supplied here.
    SearchHistoryViewModel instance = newInstance(searchRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static SearchHistoryViewModel_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new SearchHistoryViewModel_Factory(searchRepositoryProvider, applicationProvider, userManagerProvider);
  }

  /**
   * Calling this directly skips the two inject steps in get(), so the caller must supply those
   * base members.
   */
  public static SearchHistoryViewModel newInstance(SearchRepository searchRepository) {
    return new SearchHistoryViewModel(searchRepository);
  }
}
