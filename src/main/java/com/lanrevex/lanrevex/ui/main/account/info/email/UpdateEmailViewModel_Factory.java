/*
 * Creates an UpdateEmailViewModel whose constructor takes a UserRepository and an EmailValidator.
 * The Application and UserManager held by its base view model are filled in afterwards. The four
 * providers are stored at construction and asked for values only inside get, so every get call
 * gives a new view model with freshly resolved dependencies. The validator reaching this factory
 * is whatever EmailValidator binding the component supplies.
 */
package com.lanrevex.lanrevex.ui.main.account.info.email;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.common.handler.EmailValidator;
import com.lanrevex.lanrevex.data.repository.UserRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateEmailViewModel_Factory implements Factory<UpdateEmailViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<EmailValidator> emailValidatorProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * The providers are stored exactly as received; none of them is called until get.
   */
  public UpdateEmailViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<EmailValidator> emailValidatorProvider, Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Static counterpart of the constructor that takes the same four providers in the same order.
   */
  public static UpdateEmailViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<EmailValidator> emailValidatorProvider, Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new UpdateEmailViewModel_Factory(userRepositoryProvider, emailValidatorProvider, applicationProvider, userManagerProvider);
  }

  /**
   * Runs only the constructor; the result still lacks the base view model's application and user
   * manager until the BaseViewModel_MembersInjector calls in get have run.
   */
  public static UpdateEmailViewModel newInstance(UserRepository userRepository,
      EmailValidator emailValidator) {
    return new UpdateEmailViewModel(userRepository, emailValidator);
  }

  @Override
  public UpdateEmailViewModel get() {
    // The repository and validator go to the constructor in that order, and the instance must
    // exist before the two field injections that follow can write into it.
    UpdateEmailViewModel instance = newInstance(userRepositoryProvider.get(), emailValidatorProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }
}
