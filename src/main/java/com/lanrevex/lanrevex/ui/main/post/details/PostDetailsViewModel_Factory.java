/*
 * Builds a PostDetailsViewModel in two steps. First the three constructor dependencies (posts
 * repository, deep-link manager and application data repository) go to newInstance. Then the
 * Application and UserManager are set on the new object through BaseViewModel_MembersInjector. All
 * five providers are held from construction and read only in get(), so each get() call yields a
 * new view model wired with the providers' current results.
 */
package com.lanrevex.lanrevex.ui.main.post.details;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.repository.ApplicationDataRepository;
import com.lanrevex.lanrevex.data.repository.PostsRepository;
import com.lanrevex.lanrevex.deeplink.DeepLinkManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostDetailsViewModel_Factory implements Factory<PostDetailsViewModel> {
  private final Provider<PostsRepository> postsRepositoryProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  private final Provider<ApplicationDataRepository> applicationDataRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public PostDetailsViewModel_Factory(Provider<PostsRepository> postsRepositoryProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<ApplicationDataRepository> applicationDataRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.postsRepositoryProvider = postsRepositoryProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.applicationDataRepositoryProvider = applicationDataRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static PostDetailsViewModel_Factory create(
      Provider<PostsRepository> postsRepositoryProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<ApplicationDataRepository> applicationDataRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new PostDetailsViewModel_Factory(postsRepositoryProvider, deepLinkManagerProvider, applicationDataRepositoryProvider, applicationProvider, userManagerProvider);
  }

  /**
   * Takes only the constructor dependencies. An object made here has no Application or UserManager
   * until someone injects them, as get() does on its next lines.
   */
  public static PostDetailsViewModel newInstance(PostsRepository postsRepository,
      DeepLinkManager deepLinkManager, ApplicationDataRepository applicationDataRepository) {
    return new PostDetailsViewModel(postsRepository, deepLinkManager, applicationDataRepository);
  }

  @Override
  public PostDetailsViewModel get() {
    // Java evaluates the arguments from left to right, so the providers are called in the listed
    // order. If one throws, the later ones are not called and no view model is created.
    PostDetailsViewModel instance = newInstance(postsRepositoryProvider.get(), deepLinkManagerProvider.get(), applicationDataRepositoryProvider.get());
    // Field injection can only happen after newInstance returns the object. get() finishes both
    // writes before returning, so a caller of get() always receives an object with both members
    // set.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }
}
