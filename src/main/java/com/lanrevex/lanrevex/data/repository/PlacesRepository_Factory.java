/*
 * Dagger factory that builds a PlacesRepository from a PlacesApi and the AppDatabase; get resolves
 * both providers and creates a new repository on every call.
 */
package com.lanrevex.lanrevex.data.repository;

import com.lanrevex.lanrevex.data.db.AppDatabase;
import com.lanrevex.lanrevex.data.remote.api.PlacesApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlacesRepository_Factory implements Factory<PlacesRepository> {
  private final Provider<PlacesApi> placesApiProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public PlacesRepository_Factory(Provider<PlacesApi> placesApiProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.placesApiProvider = placesApiProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PlacesRepository get() {
    // The API is passed first and the database second, matching newInstance.
    return newInstance(placesApiProvider.get(), appDatabaseProvider.get());
  }

  public static PlacesRepository_Factory create(Provider<PlacesApi> placesApiProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new PlacesRepository_Factory(placesApiProvider, appDatabaseProvider);
  }

  public static PlacesRepository newInstance(PlacesApi placesApi, AppDatabase appDatabase) {
    return new PlacesRepository(placesApi, appDatabase);
  }
}
