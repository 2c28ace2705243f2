/*
 * Builds a SocialSignUpViewModel in two steps: the repository and the three validators go into its
 * constructor, then the Application and UserManager are set as base view model fields. Every get()
 * call resolves all six providers and returns a new view model, so any reuse has to come from the
 * caller or a ViewModelProvider. newInstance offers the constructor step alone, without field
 * injection.
 */
package com.lanrevex.lanrevex.ui.main.auth.social.signup;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.common.handler.EmailValidator;
import com.lanrevex.lanrevex.common.handler.MobileNoValidator;
import com.lanrevex.lanrevex.common.handler.NameValidator;
import com.lanrevex.lanrevex.data.repository.AuthenticationRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialSignUpViewModel_Factory implements Factory<SocialSignUpViewModel> {
  /**
   * The first four providers feed constructor arguments; the last two are used only for field
   * injection after construction.
   */
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<EmailValidator> emailValidatorProvider;

  private final Provider<NameValidator> nameValidatorProvider;

  private final Provider<MobileNoValidator> mobileValidatorProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public SocialSignUpViewModel_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<NameValidator> nameValidatorProvider,
      Provider<MobileNoValidator> mobileValidatorProvider, Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.nameValidatorProvider = nameValidatorProvider;
    this.mobileValidatorProvider = mobileValidatorProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public SocialSignUpViewModel get() {
    // Construction comes first, so the constructor and field initializers run while the
    // Application and UserManager base fields are still unset (null for references). Code needing
    // them must run later.
    SocialSignUpViewModel instance = newInstance(authenticationRepositoryProvider.get(), emailValidatorProvider.get(), nameValidatorProvider.get(), mobileValidatorProvider.get());
    // Same two helpers SocialSignUpViewModel_MembersInjector uses, applied in the same order.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling any, so building the factory creates no dependencies.
   */
  public static SocialSignUpViewModel_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<NameValidator> nameValidatorProvider,
      Provider<MobileNoValidator> mobileValidatorProvider, Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new SocialSignUpViewModel_Factory(authenticationRepositoryProvider, emailValidatorProvider, nameValidatorProvider, mobileValidatorProvider, applicationProvider, userManagerProvider);
  }

  /**
   * Returns a view model whose Application and UserManager fields are not set; a caller using this
   * directly must inject them separately, for example with SocialSignUpViewModel_MembersInjector.
   */
  public static SocialSignUpViewModel newInstance(
      AuthenticationRepository authenticationRepository, EmailValidator emailValidator,
      NameValidator nameValidator, MobileNoValidator mobileValidator) {
    return new SocialSignUpViewModel(authenticationRepository, emailValidator, nameValidator, mobileValidator);
  }
}
