/*
 * Builds a LoginViewModel in two steps. Five dependencies go through its constructor, and then the
 * Application and UserManager inherited from the base view model are set as fields. The seven
 * providers are kept from construction, and each get() call draws one value from every provider
 * and constructs a new view model. newInstance covers only the constructor step, so a caller that
 * uses it directly gets an instance whose base fields this code has not set.
 */
package com.lanrevex.lanrevex.ui.main.auth.login;

import android.app.Application;

import com.google.gson.Gson;
import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.common.handler.LogInMobileNoValidator;
import com.lanrevex.lanrevex.common.handler.LogInPasswordValidator;
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper;
import com.lanrevex.lanrevex.data.repository.AuthenticationRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<LogInMobileNoValidator> mobileNoValidatorProvider;

  private final Provider<LogInPasswordValidator> passwordValidatorProvider;

  /**
   * Supplies the Gson passed as the fifth constructor argument, which is named mGson there.
   */
  private final Provider<Gson> mGsonProvider;

  /**
   * The Application and UserManager providers are not constructor arguments; get() uses them only
   * for field injection after construction.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public LoginViewModel_Factory(
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<LogInMobileNoValidator> mobileNoValidatorProvider,
      Provider<LogInPasswordValidator> passwordValidatorProvider, Provider<Gson> mGsonProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.mobileNoValidatorProvider = mobileNoValidatorProvider;
    this.passwordValidatorProvider = passwordValidatorProvider;
    this.mGsonProvider = mGsonProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static LoginViewModel_Factory create(
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<LogInMobileNoValidator> mobileNoValidatorProvider,
      Provider<LogInPasswordValidator> passwordValidatorProvider, Provider<Gson> mGsonProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new LoginViewModel_Factory(sharedPreferenceHelperProvider, authenticationRepositoryProvider, mobileNoValidatorProvider, passwordValidatorProvider, mGsonProvider, applicationProvider, userManagerProvider);
  }

  /**
   * Takes resolved values rather than providers and passes them in constructor order; Application
   * and UserManager are not accepted here.
   */
  public static LoginViewModel newInstance(SharedPreferenceHelper sharedPreferenceHelper,
      AuthenticationRepository authenticationRepository, LogInMobileNoValidator mobileNoValidator,
      LogInPasswordValidator passwordValidator, Gson mGson) {
    return new LoginViewModel(sharedPreferenceHelper, authenticationRepository, mobileNoValidator, passwordValidator, mGson);
  }

  @Override
  public LoginViewModel get() {
    LoginViewModel instance = newInstance(sharedPreferenceHelperProvider.get(), authenticationRepositoryProvider.get(), mobileNoValidatorProvider.get(), passwordValidatorProvider.get(), mGsonProvider.get());
    // These assignments need the constructed instance, so they run after newInstance.
    // LoginViewModel_MembersInjector performs the same two assignments, in the same order, on an
    // existing instance.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }
}
