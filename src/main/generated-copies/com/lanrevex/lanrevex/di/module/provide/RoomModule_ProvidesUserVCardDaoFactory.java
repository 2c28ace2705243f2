/*
 * Supplies a UserVCardDao by resolving the AppDatabase from a provider and passing it to
 * RoomModule.providesUserVCardDao. The static helper makes that call and refuses null, and get()
 * adds only the provider lookup in front of it.
 */
package com.lanrevex.lanrevex.di.module.provide;

import com.lanrevex.lanrevex.data.db.AppDatabase;
import com.lanrevex.lanrevex.data.db.dao.UserVCardDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesUserVCardDaoFactory implements Factory<UserVCardDao> {
    private final RoomModule module;

    /**
     * Held as a provider so the database is fetched lazily, once per get().
     */
    private final Provider<AppDatabase> appDatabaseProvider;

    public RoomModule_ProvidesUserVCardDaoFactory(RoomModule module,
                                                  Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    public static RoomModule_ProvidesUserVCardDaoFactory create(RoomModule module,
                                                                Provider<AppDatabase>
                                                                        appDatabaseProvider) {
        return new RoomModule_ProvidesUserVCardDaoFactory(module, appDatabaseProvider);
    }

    public static UserVCardDao providesUserVCardDao(RoomModule instance,
                                                    AppDatabase appDatabase) {
        // Throws NullPointerException with the message below when the module returns null.
        return Preconditions.checkNotNull(instance.providesUserVCardDao(appDatabase),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserVCardDao get() {
        // No DAO is stored here, so each call runs the module method again.
        return providesUserVCardDao(module, appDatabaseProvider.get());
    }
}
