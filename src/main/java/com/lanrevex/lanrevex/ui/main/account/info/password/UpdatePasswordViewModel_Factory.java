/*
 * Creates a new UpdatePasswordViewModel on each get(), passing the user repository and a
 * ForgotPasswordValidator to its constructor and then setting Application and UserManager through
 * BaseViewModel_MembersInjector. The constructor and create() only store the four providers, which
 * get() calls in the order repository, validator, Application, UserManager.
 */
package com.lanrevex.lanrevex.ui.main.account.info.password;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.common.handler.ForgotPasswordValidator;
import com.lanrevex.lanrevex.data.repository.UserRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePasswordViewModel_Factory implements Factory<UpdatePasswordViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The field is typed as ForgotPasswordValidator, so whichever binding supplies that type in the
   * graph is what the view model receives.
   */
  private final Provider<ForgotPasswordValidator> passwordValidatorProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public UpdatePasswordViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ForgotPasswordValidator> passwordValidatorProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.passwordValidatorProvider = passwordValidatorProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UpdatePasswordViewModel get() {
    UpdatePasswordViewModel instance = newInstance(userRepositoryProvider.get(), passwordValidatorProvider.get());
    // The member setters run only after the constructor returns, so the constructor sees
    // application and userManager unset.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static UpdatePasswordViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ForgotPasswordValidator> passwordValidatorProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new UpdatePasswordViewModel_Factory(userRepositoryProvider, passwordValidatorProvider, applicationProvider, userManagerProvider);
  }

  /**
   * newInstance skips the two setters, so callers using it directly must inject Application and
   * UserManager themselves, as UpdatePasswordViewModel_MembersInjector does.
   */
  public static UpdatePasswordViewModel newInstance(UserRepository userRepository,
      ForgotPasswordValidator passwordValidator) {
    return new UpdatePasswordViewModel(userRepository, passwordValidator);
  }
}
