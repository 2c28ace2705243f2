/*
 * Supplies a CategoriesAdapter by asking the companion object of CategoriesActivityModule to build
 * one from an AppDatabase. One instance of this class, made through create, holds only the
 * database provider. Each get asks that provider for the database and hands it to the static
 * provideChatAdapter, which turns a null result into an exception.
 */
package com.lanrevex.lanrevex.ui.main.category;

import com.lanrevex.lanrevex.data.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class CategoriesActivityModule_Companion_ProvideChatAdapterFactory implements Factory<CategoriesAdapter> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public CategoriesActivityModule_Companion_ProvideChatAdapterFactory(
      Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CategoriesAdapter get() {
    return provideChatAdapter(appDatabaseProvider.get());
  }

  public static CategoriesActivityModule_Companion_ProvideChatAdapterFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new CategoriesActivityModule_Companion_ProvideChatAdapterFactory(appDatabaseProvider);
  }

  public static CategoriesAdapter provideChatAdapter(AppDatabase appDatabase) {
    // A null return from the companion throws NullPointerException with this message, because the
    // binding is not marked nullable.
    return Preconditions.checkNotNull(CategoriesActivityModule.Companion.provideChatAdapter(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
