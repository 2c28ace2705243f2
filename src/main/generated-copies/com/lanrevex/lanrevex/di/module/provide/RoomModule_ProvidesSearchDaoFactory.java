/*
 * Provides a SearchDao by passing the provider's AppDatabase to RoomModule and verifying that the
 * result is not null. The module and provider captured at construction are the only state, and all
 * get() calls share them.
 */
package com.lanrevex.lanrevex.di.module.provide;

import com.lanrevex.lanrevex.data.db.AppDatabase;
import com.lanrevex.lanrevex.data.db.dao.SearchDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesSearchDaoFactory implements Factory<SearchDao> {
    private final RoomModule module;

    private final Provider<AppDatabase> appDatabaseProvider;

    public RoomModule_ProvidesSearchDaoFactory(RoomModule module,
                                               Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    /**
     * Only wraps the constructor, and the arguments are stored unchecked.
     */
    public static RoomModule_ProvidesSearchDaoFactory create(RoomModule module,
                                                             Provider<AppDatabase>
                                                                     appDatabaseProvider) {
        return new RoomModule_ProvidesSearchDaoFactory(module, appDatabaseProvider);
    }

    public static SearchDao providesSearchDao(RoomModule instance, AppDatabase appDatabase) {
        // A null from the module ends in NullPointerException with the message below.
        return Preconditions.checkNotNull(instance.providesSearchDao(appDatabase),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SearchDao get() {
        // The database lookup and the module call are repeated on every call, and nothing is
        // cached.
        return providesSearchDao(module, appDatabaseProvider.get());
    }
}
