/*
 * Builds UpdatePhoneViewModel instances for Dagger in two stages: get() first constructs the view
 * model with a UserRepository and a MobileNoValidator, then sets the Application and UserManager
 * through BaseViewModel's member setters. The four providers are held unresolved and read once per
 * get(), so each call yields a new view model whose dependencies come from the current bindings.
 */
package com.lanrevex.lanrevex.ui.main.account.info.phone;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.common.handler.MobileNoValidator;
import com.lanrevex.lanrevex.data.repository.UserRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePhoneViewModel_Factory implements Factory<UpdatePhoneViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MobileNoValidator> mobileNoValidatorProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public UpdatePhoneViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<MobileNoValidator> mobileNoValidatorProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.mobileNoValidatorProvider = mobileNoValidatorProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UpdatePhoneViewModel get() {
    // Construction has to come first because the member setters need an existing instance; the
    // view model is only complete once both inject calls below have run and get() returns.
    UpdatePhoneViewModel instance = newInstance(userRepositoryProvider.get(), mobileNoValidatorProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static UpdatePhoneViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<MobileNoValidator> mobileNoValidatorProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new UpdatePhoneViewModel_Factory(userRepositoryProvider, mobileNoValidatorProvider, applicationProvider, userManagerProvider);
  }

  /**
   * Constructor-only path: callers get a view model without the Application and UserManager
   * members set.
   */
  public static UpdatePhoneViewModel newInstance(UserRepository userRepository,
      MobileNoValidator mobileNoValidator) {
    return new UpdatePhoneViewModel(userRepository, mobileNoValidator);
  }
}
