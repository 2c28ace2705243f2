/*
 * Creates ready-to-use PostHistoryViewModel objects. The view model takes a PostsRepository in its
 * constructor, which newInstance calls. Then get adds the application and user manager fields that
 * come from the base view model. This is the same construct-then-inject pattern as
 * ContactUsViewModel_Factory, with PostsRepository in place of AlertsRepository.
 */
package com.lanrevex.lanrevex.ui.main.history.post;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.repository.PostsRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostHistoryViewModel_Factory implements Factory<PostHistoryViewModel> {
  private final Provider<PostsRepository> postsRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public PostHistoryViewModel_Factory(Provider<PostsRepository> postsRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.postsRepositoryProvider = postsRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static PostHistoryViewModel_Factory create(
      Provider<PostsRepository> postsRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new PostHistoryViewModel_Factory(postsRepositoryProvider,
        applicationProvider,
        userManagerProvider);
  }

  /**
   * Passes the repository straight to the constructor and injects no fields, so the base members
   * are still unset on the result.
   */
  public static PostHistoryViewModel newInstance(PostsRepository postsRepository) {
    return new PostHistoryViewModel(postsRepository);
  }

  @Override
  public PostHistoryViewModel get() {
    // The repository is resolved to build the instance, and only after that are the base fields
    // set. Each get therefore returns a separate view model wired with values fetched fresh from
    // all three providers.
    PostHistoryViewModel instance = newInstance(postsRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }
}
