/*
 * Builds ForgotPasswordViewModel instances for the dependency graph. Four dependencies go into the
 * constructor through newInstance. Application and UserManager are then set through
 * BaseViewModel_MembersInjector, the same pair that ForgotPasswordViewModel_MembersInjector
 * writes. Each get() therefore constructs first and member-injects second.
 */
package com.lanrevex.lanrevex.ui.main.auth.forgot;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.common.handler.ForgotMobileNoValidator;
import com.lanrevex.lanrevex.common.handler.ForgotPasswordValidator;
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper;
import com.lanrevex.lanrevex.data.repository.AuthenticationRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  /**
   * The six providers are held unresolved. None is called until get(), so building this factory
   * creates no dependencies.
   */
  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<ForgotMobileNoValidator> mobileNoValidatorProvider;

  private final Provider<ForgotPasswordValidator> passwordValidatorProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public ForgotPasswordViewModel_Factory(
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<ForgotMobileNoValidator> mobileNoValidatorProvider,
      Provider<ForgotPasswordValidator> passwordValidatorProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.mobileNoValidatorProvider = mobileNoValidatorProvider;
    this.passwordValidatorProvider = passwordValidatorProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // Each get() asks the four constructor providers for values in argument order and then
    // constructs. Nothing is cached here, so two get() calls give two separate view models.
    ForgotPasswordViewModel instance = newInstance(sharedPreferenceHelperProvider.get(), authenticationRepositoryProvider.get(), mobileNoValidatorProvider.get(), passwordValidatorProvider.get());
    // Member injection runs only after the constructor returns. The constructor body would
    // therefore see the Application and UserManager members unset.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point used by the graph. It only wraps the providers and calls none of them.
   */
  public static ForgotPasswordViewModel_Factory create(
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<ForgotMobileNoValidator> mobileNoValidatorProvider,
      Provider<ForgotPasswordValidator> passwordValidatorProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new ForgotPasswordViewModel_Factory(sharedPreferenceHelperProvider, authenticationRepositoryProvider, mobileNoValidatorProvider, passwordValidatorProvider, applicationProvider, userManagerProvider);
  }

  /**
   * Constructs without member injection. A caller that uses this directly gets a view model whose
   * Application and UserManager are not set unless it injects them itself.
   */
  public static ForgotPasswordViewModel newInstance(SharedPreferenceHelper sharedPreferenceHelper,
      AuthenticationRepository authenticationRepository, ForgotMobileNoValidator mobileNoValidator,
      ForgotPasswordValidator passwordValidator) {
    return new ForgotPasswordViewModel(sharedPreferenceHelper, authenticationRepository, mobileNoValidator, passwordValidator);
  }
}
