/*
 * Builds NewSearchViewModel objects on demand. The constructor and create only keep five
 * providers. get resolves the search repository, places repository and current location for the
 * constructor through newInstance. It then sets the application and user manager through the base
 * view-model setters and returns the result. Each get call builds a new view model and calls get
 * once on every provider.
 */
package com.lanrevex.lanrevex.ui.main.search.add;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.repository.PlacesRepository;
import com.lanrevex.lanrevex.data.repository.SearchRepository;
import com.lanrevex.lanrevex.location.CurrentLocation;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewSearchViewModel_Factory implements Factory<NewSearchViewModel> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<PlacesRepository> mPlacesRepositoryProvider;

  private final Provider<CurrentLocation> mCurrentLocationProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * The providers are stored, not called, so building the factory costs nothing and resolution
   * waits until get.
   */
  public NewSearchViewModel_Factory(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<PlacesRepository> mPlacesRepositoryProvider,
      Provider<CurrentLocation> mCurrentLocationProvider,
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.mPlacesRepositoryProvider = mPlacesRepositoryProvider;
    this.mCurrentLocationProvider = mCurrentLocationProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public NewSearchViewModel get() {
    // Constructor arguments are resolved first, in parameter order: search repository, places
    // repository, then current location.
    NewSearchViewModel instance =
        newInstance(
            searchRepositoryProvider.get(),
            mPlacesRepositoryProvider.get(),
            mCurrentLocationProvider.get());
    // Construction happens before field injection, so code in the NewSearchViewModel constructor
    // runs before this method sets the application and user manager.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static NewSearchViewModel_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<PlacesRepository> mPlacesRepositoryProvider,
      Provider<CurrentLocation> mCurrentLocationProvider,
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new NewSearchViewModel_Factory(
        searchRepositoryProvider,
        mPlacesRepositoryProvider,
        mCurrentLocationProvider,
        applicationProvider,
        userManagerProvider);
  }

  /**
   * Works from resolved values rather than providers and performs only the constructor step, so a
   * view model built here has neither base field set by this method.
   */
  public static NewSearchViewModel newInstance(
      SearchRepository searchRepository,
      PlacesRepository mPlacesRepository,
      CurrentLocation mCurrentLocation) {
    return new NewSearchViewModel(searchRepository, mPlacesRepository, mCurrentLocation);
  }
}
