/*
 * Builds SocialPlatformsViewModel instances in two steps. First the constructor receives the
 * AuthenticationRepository, then the Application and UserManager fields inherited from the base
 * view model are set through BaseViewModel's injector. get() repeats both steps on each call and
 * returns a new instance every time. newInstance performs only the constructor step, so a caller
 * who uses it directly gets an object whose inherited fields are still unset.
 */
package com.lanrevex.lanrevex.ui.main.auth.social;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.repository.AuthenticationRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialPlatformsViewModel_Factory implements Factory<SocialPlatformsViewModel> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public SocialPlatformsViewModel_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public SocialPlatformsViewModel get() {
    // Construction must come first because field injection needs an existing instance; the two
    // inject calls below complete the object before it is returned.
    SocialPlatformsViewModel instance = newInstance(authenticationRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static SocialPlatformsViewModel_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new SocialPlatformsViewModel_Factory(authenticationRepositoryProvider, applicationProvider, userManagerProvider);
  }

  /**
   * Takes only the constructor argument; the base-class fields stay null unless the caller injects
   * them afterwards.
   */
  public static SocialPlatformsViewModel newInstance(
      AuthenticationRepository authenticationRepository) {
    return new SocialPlatformsViewModel(authenticationRepository);
  }
}
