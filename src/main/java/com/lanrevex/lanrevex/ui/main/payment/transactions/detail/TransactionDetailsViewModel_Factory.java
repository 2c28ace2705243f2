/*
 * Creates TransactionDetailsViewModel instances from four providers. The PostsRepository and
 * UserRepository go to the constructor through newInstance. The Application and UserManager are
 * written afterwards through BaseViewModel_MembersInjector, the same field step that the matching
 * members injector performs. The factory holds no other state, so each get() builds an independent
 * view model from whatever the providers supply at that moment.
 */
package com.lanrevex.lanrevex.ui.main.payment.transactions.detail;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.repository.PostsRepository;
import com.lanrevex.lanrevex.data.repository.UserRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionDetailsViewModel_Factory implements Factory<TransactionDetailsViewModel> {
  private final Provider<PostsRepository> postsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public TransactionDetailsViewModel_Factory(Provider<PostsRepository> postsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.postsRepositoryProvider = postsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Static entry point equal to the constructor; the providers must be passed in the same order,
   * posts repository, user repository, application, user manager.
   */
  public static TransactionDetailsViewModel_Factory create(
      Provider<PostsRepository> postsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new TransactionDetailsViewModel_Factory(postsRepositoryProvider, userRepositoryProvider, applicationProvider, userManagerProvider);
  }

  /**
   * Constructs the view model without its base fields; callers using this directly must set the
   * Application and UserManager themselves.
   */
  public static TransactionDetailsViewModel newInstance(PostsRepository postsRepository,
      UserRepository userRepository) {
    return new TransactionDetailsViewModel(postsRepository, userRepository);
  }

  @Override
  public TransactionDetailsViewModel get() {
    // The posts repository is fetched before the user repository, matching the parameter order of
    // newInstance; the base fields follow only once the instance exists.
    TransactionDetailsViewModel instance = newInstance(postsRepositoryProvider.get(), userRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }
}
