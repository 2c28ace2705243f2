/*
 * Builds SocialSignInViewModel instances. get() constructs the object with the
 * AuthenticationRepository, then sets the Application and UserManager fields inherited from the
 * base view model through BaseViewModel's injector, and returns a new instance on every call. Each
 * provider is read once per get(). newInstance does only the constructor step, so its result still
 * lacks the inherited fields until they are injected.
 */
package com.lanrevex.lanrevex.ui.main.auth.social.signin;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.repository.AuthenticationRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialSignInViewModel_Factory implements Factory<SocialSignInViewModel> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public SocialSignInViewModel_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public SocialSignInViewModel get() {
    // The repository must go to the constructor, while the base-class fields can only be set on an
    // existing object; that is why construction comes before the two inject calls.
    SocialSignInViewModel instance = newInstance(authenticationRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static SocialSignInViewModel_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new SocialSignInViewModel_Factory(authenticationRepositoryProvider, applicationProvider, userManagerProvider);
  }

  /**
   * Gives the same result as a bare constructor call, with no field injection.
   */
  public static SocialSignInViewModel newInstance(
      AuthenticationRepository authenticationRepository) {
    return new SocialSignInViewModel(authenticationRepository);
  }
}
