/*
 * Creates MapViewModel objects from four providers. Construction takes a CurrentLocation and a
 * PlacesRepository, and afterwards the base view model's Application and UserManager fields are
 * injected. get performs both steps each time it is called, giving a new instance per call.
 * newInstance constructs only and leaves the base fields for a separate injector.
 */
package com.lanrevex.lanrevex.ui.main.placepicker.map;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.repository.PlacesRepository;
import com.lanrevex.lanrevex.location.CurrentLocation;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapViewModel_Factory implements Factory<MapViewModel> {
  private final Provider<CurrentLocation> mCurrentLocationProvider;

  /**
   * Feeds the constructor's PlacesRepository parameter; the field name is kept as is and does not
   * change the type supplied.
   */
  private final Provider<PlacesRepository> mBaiduPlacesRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public MapViewModel_Factory(
      Provider<CurrentLocation> mCurrentLocationProvider,
      Provider<PlacesRepository> mBaiduPlacesRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.mCurrentLocationProvider = mCurrentLocationProvider;
    this.mBaiduPlacesRepositoryProvider = mBaiduPlacesRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public MapViewModel get() {
    // The location provider is queried before the places provider, and both before the base
    // fields. If either constructor provider throws, no instance is created and neither base-field
    // provider is queried.
    MapViewModel instance =
        newInstance(mCurrentLocationProvider.get(), mBaiduPlacesRepositoryProvider.get());
    // These assignments happen after the constructor returns, so MapViewModel's constructor cannot
    // read Application or UserManager from this factory.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static MapViewModel_Factory create(
      Provider<CurrentLocation> mCurrentLocationProvider,
      Provider<PlacesRepository> mBaiduPlacesRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new MapViewModel_Factory(
        mCurrentLocationProvider,
        mBaiduPlacesRepositoryProvider,
        applicationProvider,
        userManagerProvider);
  }

  /**
   * Arguments are passed straight to the constructor in the same order: location first, then
   * repository.
   */
  public static MapViewModel newInstance(
      CurrentLocation mCurrentLocation, PlacesRepository mBaiduPlacesRepository) {
    return new MapViewModel(mCurrentLocation, mBaiduPlacesRepository);
  }
}
