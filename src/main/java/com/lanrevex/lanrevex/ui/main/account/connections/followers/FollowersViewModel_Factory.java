/*
 * Produces FollowersViewModel instances by constructing one with a UserRepository and then setting
 * its base-class Application and UserManager fields. Unlike the favourites factory, the
 * constructor takes a single argument, so newInstance needs only the repository.
 */
package com.lanrevex.lanrevex.ui.main.account.connections.followers;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.repository.UserRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowersViewModel_Factory implements Factory<FollowersViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public FollowersViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public FollowersViewModel get() {
    // Order matters here: the object is built first and the two base fields are written only after
    // its constructor returns. Code in the constructor cannot rely on Application or UserManager.
    FollowersViewModel instance = newInstance(userRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static FollowersViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new FollowersViewModel_Factory(userRepositoryProvider, applicationProvider, userManagerProvider);
  }

  /**
   * Returns an object whose Application and UserManager have not been set.
   * FollowersViewModel_MembersInjector can supply them.
   */
  public static FollowersViewModel newInstance(UserRepository userRepository) {
    return new FollowersViewModel(userRepository);
  }
}
