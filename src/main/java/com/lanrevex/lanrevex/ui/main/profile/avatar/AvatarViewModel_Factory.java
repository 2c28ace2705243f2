/*
 * Creates AvatarViewModel objects. The UserRepository is passed to the constructor through
 * newInstance, and then the Application and UserManager are injected into the base view model.
 * Every get() call builds a fresh instance from the providers' current values.
 */
package com.lanrevex.lanrevex.ui.main.profile.avatar;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.repository.UserRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvatarViewModel_Factory implements Factory<AvatarViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public AvatarViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static AvatarViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new AvatarViewModel_Factory(userRepositoryProvider, applicationProvider, userManagerProvider);
  }

  /**
   * Only the UserRepository is needed to construct the object. The two base members stay unset
   * until they are injected.
   */
  public static AvatarViewModel newInstance(UserRepository userRepository) {
    return new AvatarViewModel(userRepository);
  }

  @Override
  public AvatarViewModel get() {
    AvatarViewModel instance = newInstance(userRepositoryProvider.get());
    // These two injections must come after construction, and get() finishes both before returning,
    // so its callers never see a half-wired view model.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }
}
