/*
 * Builds MatchingPostsViewModel objects on demand. Five providers are stored by the constructor or
 * create. get resolves the search repository, shared preference helper and posts repository, and
 * passes them to newInstance, which calls the constructor. It then sets the application and user
 * manager on the base view-model fields before returning. Every get call produces a separate view
 * model and calls get once on each of the five providers.
 */
package com.lanrevex.lanrevex.ui.main.search.match;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper;
import com.lanrevex.lanrevex.data.repository.PostsRepository;
import com.lanrevex.lanrevex.data.repository.SearchRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchingPostsViewModel_Factory implements Factory<MatchingPostsViewModel> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  private final Provider<PostsRepository> postsRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * The providers are kept unresolved, so no repository or helper is requested until get is
   * called.
   */
  public MatchingPostsViewModel_Factory(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<PostsRepository> postsRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
    this.postsRepositoryProvider = postsRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public MatchingPostsViewModel get() {
    // Constructor arguments are resolved in parameter order: search repository, shared preference
    // helper, then posts repository.
    MatchingPostsViewModel instance =
        newInstance(
            searchRepositoryProvider.get(),
            sharedPreferenceHelperProvider.get(),
            postsRepositoryProvider.get());
    // Field injection follows construction, so the MatchingPostsViewModel constructor cannot see
    // the application or user manager set by these two calls.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static MatchingPostsViewModel_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<PostsRepository> postsRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new MatchingPostsViewModel_Factory(
        searchRepositoryProvider,
        sharedPreferenceHelperProvider,
        postsRepositoryProvider,
        applicationProvider,
        userManagerProvider);
  }

  /**
   * Performs only the constructor step with values already resolved, so a view model created this
   * way has no base fields set by this method.
   */
  public static MatchingPostsViewModel newInstance(
      SearchRepository searchRepository,
      SharedPreferenceHelper sharedPreferenceHelper,
      PostsRepository postsRepository) {
    return new MatchingPostsViewModel(
        searchRepository, sharedPreferenceHelper, postsRepository);
  }
}
