/*
 * Supplies a CategoriesAdapter by calling provideChatAdapter on CategoriesActivityModule itself
 * rather than on its companion. Each get asks the provider for the AppDatabase and passes it
 * through the static provideChatAdapter, which other callers can also use directly when they
 * already hold a database.
 */
package com.lanrevex.lanrevex.ui.main.category;

import com.lanrevex.lanrevex.data.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class CategoriesActivityModule_ProvideChatAdapterFactory implements Factory<CategoriesAdapter> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public CategoriesActivityModule_ProvideChatAdapterFactory(
      Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CategoriesAdapter get() {
    return provideChatAdapter(appDatabaseProvider.get());
  }

  public static CategoriesActivityModule_ProvideChatAdapterFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new CategoriesActivityModule_ProvideChatAdapterFactory(appDatabaseProvider);
  }

  public static CategoriesAdapter provideChatAdapter(AppDatabase appDatabase) {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message, so callers never receive a null adapter.
    return Preconditions.checkNotNull(CategoriesActivityModule.provideChatAdapter(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
