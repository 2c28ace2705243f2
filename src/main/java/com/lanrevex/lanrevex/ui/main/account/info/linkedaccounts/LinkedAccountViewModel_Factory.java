/*
 * Produces a LinkedAccountViewModel. Its constructor receives an AuthenticationRepository, and the
 * Application and UserManager declared by the base view model are then injected as fields. The
 * three providers are kept from construction and called only inside get. Each get call therefore
 * returns a new view model whose dependencies were fetched at that moment.
 */
package com.lanrevex.lanrevex.ui.main.account.info.linkedaccounts;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.repository.AuthenticationRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkedAccountViewModel_Factory implements Factory<LinkedAccountViewModel> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Records the providers without calling them, so building the factory resolves no dependencies.
   */
  public LinkedAccountViewModel_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static LinkedAccountViewModel_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new LinkedAccountViewModel_Factory(authenticationRepositoryProvider, applicationProvider, userManagerProvider);
  }

  /**
   * Only invokes the constructor; an instance obtained here alone lacks the application and user
   * manager that get injects afterwards.
   */
  public static LinkedAccountViewModel newInstance(
      AuthenticationRepository authenticationRepository) {
    return new LinkedAccountViewModel(authenticationRepository);
  }

  @Override
  public LinkedAccountViewModel get() {
    // The view model must be constructed before the base field injections below, because they
    // write into this instance.
    LinkedAccountViewModel instance = newInstance(authenticationRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }
}
