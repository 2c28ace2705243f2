/*
 * Builds AddressViewModel instances in two stages. First the constructor runs with a
 * UserRepository, then the Application and UserManager fields inherited from the base view model
 * are injected. get runs both stages in that order, while newInstance runs only the first.
 */
package com.lanrevex.lanrevex.ui.main.placepicker.address;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.repository.UserRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressViewModel_Factory implements Factory<AddressViewModel> {
  private final Provider<UserRepository> profileRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public AddressViewModel_Factory(
      Provider<UserRepository> profileRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public AddressViewModel get() {
    // Only the repository exists while the constructor runs. The base fields are filled
    // afterwards, so the constructor body cannot see values from this factory.
    AddressViewModel instance = newInstance(profileRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static AddressViewModel_Factory create(
      Provider<UserRepository> profileRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new AddressViewModel_Factory(
        profileRepositoryProvider, applicationProvider, userManagerProvider);
  }

  /**
   * Leaves Application and UserManager uninjected. A caller using only this method must inject
   * them separately, for example through AddressViewModel_MembersInjector.
   */
  public static AddressViewModel newInstance(UserRepository profileRepository) {
    return new AddressViewModel(profileRepository);
  }
}
