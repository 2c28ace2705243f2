/*
 * Builds a fresh UpdateNameViewModel on every get(). The repository and name validator go through
 * its constructor, and the Application and UserManager are set afterwards through
 * BaseViewModel_MembersInjector. The four providers are stored by the constructor or create() and
 * are only called inside get().
 */
package com.lanrevex.lanrevex.ui.main.account.info.name;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.common.handler.NameValidator;
import com.lanrevex.lanrevex.data.repository.UserRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateNameViewModel_Factory implements Factory<UpdateNameViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NameValidator> nameValidatorProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public UpdateNameViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<NameValidator> nameValidatorProvider, Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.nameValidatorProvider = nameValidatorProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UpdateNameViewModel get() {
    // Java evaluates the arguments left to right, so the repository provider is read before the
    // validator provider.
    UpdateNameViewModel instance = newInstance(userRepositoryProvider.get(), nameValidatorProvider.get());
    // These two setters run after the constructor returns, so UpdateNameViewModel's constructor
    // cannot rely on application or userManager being set yet.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static UpdateNameViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<NameValidator> nameValidatorProvider, Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new UpdateNameViewModel_Factory(userRepositoryProvider, nameValidatorProvider, applicationProvider, userManagerProvider);
  }

  /**
   * newInstance runs only the constructor, so a view model built this way has no Application or
   * UserManager until it is injected separately, for example through
   * UpdateNameViewModel_MembersInjector.
   */
  public static UpdateNameViewModel newInstance(UserRepository userRepository,
      NameValidator nameValidator) {
    return new UpdateNameViewModel(userRepository, nameValidator);
  }
}
