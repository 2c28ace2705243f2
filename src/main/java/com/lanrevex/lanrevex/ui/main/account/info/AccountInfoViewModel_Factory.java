/*
 * Builds an AccountInfoViewModel in two stages. First newInstance calls the constructor with a
 * UserRepository. Then the Application and UserManager that the base view model declares are
 * written through BaseViewModel_MembersInjector. Each get call produces a new view model and pulls
 * every dependency from its provider again.
 */
package com.lanrevex.lanrevex.ui.main.account.info;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.repository.UserRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountInfoViewModel_Factory implements Factory<AccountInfoViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Holds providers rather than instances, so dependencies are resolved only when get is called.
   */
  public AccountInfoViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static AccountInfoViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new AccountInfoViewModel_Factory(userRepositoryProvider, applicationProvider, userManagerProvider);
  }

  /**
   * This only runs the constructor; a view model made this way has no application or user manager
   * until the base view model's injectors set them, as get does.
   */
  public static AccountInfoViewModel newInstance(UserRepository userRepository) {
    return new AccountInfoViewModel(userRepository);
  }

  @Override
  public AccountInfoViewModel get() {
    // Construction has to come first because the two injection calls below write into this
    // instance.
    AccountInfoViewModel instance = newInstance(userRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }
}
