/*
 * Produces PrivacyViewModel instances: a UserRepository from its provider goes into the
 * constructor, and then the Application and UserManager inherited from the base view model are set
 * through BaseViewModel_MembersInjector.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.repository.UserRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyViewModel_Factory implements Factory<PrivacyViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * The first provider feeds the constructor; the other two feed the member injection in get().
   */
  public PrivacyViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static PrivacyViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new PrivacyViewModel_Factory(userRepositoryProvider, applicationProvider, userManagerProvider);
  }

  /**
   * Takes a UserRepository that is already resolved and only constructs, leaving Application and
   * UserManager unset.
   */
  public static PrivacyViewModel newInstance(UserRepository userRepository) {
    return new PrivacyViewModel(userRepository);
  }

  /**
   * Creates a new view model on each call. Its constructor runs with only the repository
   * available, and the two base members are set afterwards in the same order
   * PrivacyViewModel_MembersInjector uses.
   */
  @Override
  public PrivacyViewModel get() {
    PrivacyViewModel instance = newInstance(userRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }
}
