/*
 * Creates SignUpViewModel instances for Dagger. It calls the constructor with an
 * AuthenticationRepository, then injects the Application and UserManager fields that the base view
 * model declares. The providers are kept from construction, and each get() resolves every one of
 * them again to produce a fresh view model.
 */
package com.lanrevex.lanrevex.ui.main.auth.signup;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.repository.AuthenticationRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public SignUpViewModel_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static SignUpViewModel_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new SignUpViewModel_Factory(authenticationRepositoryProvider, applicationProvider, userManagerProvider);
  }

  /**
   * Constructor step only: the returned view model does not yet have its base-class Application or
   * UserManager set.
   */
  public static SignUpViewModel newInstance(AuthenticationRepository authenticationRepository) {
    return new SignUpViewModel(authenticationRepository);
  }

  @Override
  public SignUpViewModel get() {
    // No caching happens here; every get() builds a new SignUpViewModel with the repository the
    // provider returns at that moment.
    SignUpViewModel instance = newInstance(authenticationRepositoryProvider.get());
    // Injection follows construction, so nothing the constructor runs can see Application or
    // UserManager yet.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Runs only if the Application injection succeeded, because an exception from a provider ends
    // get() before the instance is returned.
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }
}
