/*
 * Hands out a CategoryDao by taking the AppDatabase from its provider and passing it to
 * RoomModule. get() always fetches the database before calling the module, and the static helper
 * wraps that call in a null check. The DAO therefore depends on whichever database the injected
 * provider yields at that moment.
 */
package com.lanrevex.lanrevex.di.module.provide;

import com.lanrevex.lanrevex.data.db.AppDatabase;
import com.lanrevex.lanrevex.data.db.dao.CategoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesCategoryDaoFactory implements Factory<CategoryDao> {
    private final RoomModule module;

    /**
     * Holds the provider rather than a database, so the database is resolved at each get() and not
     * at construction.
     */
    private final Provider<AppDatabase> appDatabaseProvider;

    public RoomModule_ProvidesCategoryDaoFactory(RoomModule module,
                                                 Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    public static RoomModule_ProvidesCategoryDaoFactory create(RoomModule module,
                                                               Provider<AppDatabase>
                                                                       appDatabaseProvider) {
        return new RoomModule_ProvidesCategoryDaoFactory(module, appDatabaseProvider);
    }

    public static CategoryDao providesCategoryDao(RoomModule instance,
                                                  AppDatabase appDatabase) {
        // If the module returns null, this throws NullPointerException with the message below
        // instead of injecting null.
        return Preconditions.checkNotNull(instance.providesCategoryDao(appDatabase),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CategoryDao get() {
        return providesCategoryDao(module, appDatabaseProvider.get());
    }
}
