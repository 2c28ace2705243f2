/*
 * Builds a LocationSearchViewModel in two steps: newInstance runs its constructor with a
 * PlacesRepository, then get() sets the Application and UserManager through the base view model's
 * injector. The factory keeps three providers and draws from each on every get(), so each call
 * returns a new view model. Whether the repository, application and user manager it receives are
 * shared depends on how their own bindings are scoped.
 */
package com.lanrevex.lanrevex.ui.main.placepicker.search;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.repository.PlacesRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationSearchViewModel_Factory implements Factory<LocationSearchViewModel> {
  private final Provider<PlacesRepository> baiduPlacesRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public LocationSearchViewModel_Factory(
      Provider<PlacesRepository> baiduPlacesRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.baiduPlacesRepositoryProvider = baiduPlacesRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public LocationSearchViewModel get() {
    // Construction must come first because the member setters below need an existing instance; the
    // repository is therefore resolved before the other two providers.
    LocationSearchViewModel instance = newInstance(baiduPlacesRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static LocationSearchViewModel_Factory create(
      Provider<PlacesRepository> baiduPlacesRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new LocationSearchViewModel_Factory(baiduPlacesRepositoryProvider, applicationProvider, userManagerProvider);
  }

  // Runs only the constructor, so a caller that uses it directly must still set the application
  // and user manager, as get() does.
  public static LocationSearchViewModel newInstance(
      PlacesRepository baiduPlacesRepository) {
    return new LocationSearchViewModel(baiduPlacesRepository);
  }
}
