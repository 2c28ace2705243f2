/*
 * Builds CreateAccountViewModel for Dagger. Five dependencies go into its constructor: the
 * shared-preference helper, the authentication repository and the password, name and mobile
 * validators. Afterwards the Application and UserManager inherited from the base view model are
 * field-injected. All seven providers are stored once, and each get() resolves each provider once
 * to make a new instance.
 */
package com.lanrevex.lanrevex.ui.main.auth.signup.create;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.common.handler.MobileNoValidator;
import com.lanrevex.lanrevex.common.handler.NameValidator;
import com.lanrevex.lanrevex.common.handler.PasswordValidator;
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper;
import com.lanrevex.lanrevex.data.repository.AuthenticationRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountViewModel_Factory implements Factory<CreateAccountViewModel> {
  /**
   * The five providers that come first feed the constructor, in this order; the last two feed only
   * the base-class fields.
   */
  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<PasswordValidator> passwordValidatorProvider;

  private final Provider<NameValidator> nameValidatorProvider;

  private final Provider<MobileNoValidator> mobileValidatorProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Provider order must match the parameter order of create() and newInstance(); swapping two
   * providers of different types will not compile, but it is the order that maps each one to its
   * constructor slot.
   */
  public CreateAccountViewModel_Factory(
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<NameValidator> nameValidatorProvider,
      Provider<MobileNoValidator> mobileValidatorProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.passwordValidatorProvider = passwordValidatorProvider;
    this.nameValidatorProvider = nameValidatorProvider;
    this.mobileValidatorProvider = mobileValidatorProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Static entry point; it forwards all seven providers unchanged to the constructor.
   */
  public static CreateAccountViewModel_Factory create(
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<NameValidator> nameValidatorProvider,
      Provider<MobileNoValidator> mobileValidatorProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new CreateAccountViewModel_Factory(sharedPreferenceHelperProvider, authenticationRepositoryProvider, passwordValidatorProvider, nameValidatorProvider, mobileValidatorProvider, applicationProvider, userManagerProvider);
  }

  /**
   * Constructor step only. The validators and helper are passed straight to
   * CreateAccountViewModel, and Application and UserManager remain unset until get() injects them.
   */
  public static CreateAccountViewModel newInstance(SharedPreferenceHelper sharedPreferenceHelper,
      AuthenticationRepository authenticationRepository, PasswordValidator passwordValidator,
      NameValidator nameValidator, MobileNoValidator mobileValidator) {
    return new CreateAccountViewModel(sharedPreferenceHelper, authenticationRepository, passwordValidator, nameValidator, mobileValidator);
  }

  @Override
  public CreateAccountViewModel get() {
    // The five providers are resolved left to right in argument order, so a provider that throws
    // stops the ones after it from being called and no view model is created.
    CreateAccountViewModel instance = newInstance(sharedPreferenceHelperProvider.get(), authenticationRepositoryProvider.get(), passwordValidatorProvider.get(), nameValidatorProvider.get(), mobileValidatorProvider.get());
    // Base-class injection runs after construction, so the constructor cannot use Application or
    // UserManager.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // Each call returns a new view model; whether validators or the repository are shared depends
    // on how their providers are scoped.
    return instance;
  }
}
