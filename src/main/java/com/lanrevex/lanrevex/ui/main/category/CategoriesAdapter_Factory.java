/*
 * Builds a CategoriesAdapter by passing an AppDatabase to its constructor. get resolves the
 * database from the provider on each call and returns a new adapter every time. newInstance lets a
 * caller that already holds a database skip the provider.
 */
package com.lanrevex.lanrevex.ui.main.category;

import com.lanrevex.lanrevex.data.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class CategoriesAdapter_Factory implements Factory<CategoriesAdapter> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public CategoriesAdapter_Factory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CategoriesAdapter get() {
    return newInstance(appDatabaseProvider.get());
  }

  public static CategoriesAdapter_Factory create(Provider<AppDatabase> appDatabaseProvider) {
    return new CategoriesAdapter_Factory(appDatabaseProvider);
  }

  public static CategoriesAdapter newInstance(AppDatabase appDatabase) {
    return new CategoriesAdapter(appDatabase);
  }
}
