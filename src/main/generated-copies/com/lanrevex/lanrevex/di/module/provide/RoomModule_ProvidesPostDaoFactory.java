/*
 * Hands out a PostDao made by RoomModule from the AppDatabase its provider yields, with a null
 * check on the module's result. A call goes from get() to the provider, then to the static helper,
 * then to the module.
 */
package com.lanrevex.lanrevex.di.module.provide;

import com.lanrevex.lanrevex.data.db.AppDatabase;
import com.lanrevex.lanrevex.data.db.dao.PostDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesPostDaoFactory implements Factory<PostDao> {
    private final RoomModule module;

    /**
     * Read at every get(), so the PostDao is built against whatever database the provider
     * currently returns.
     */
    private final Provider<AppDatabase> appDatabaseProvider;

    public RoomModule_ProvidesPostDaoFactory(RoomModule module,
                                             Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    public static RoomModule_ProvidesPostDaoFactory create(RoomModule module,
                                                           Provider<AppDatabase>
                                                                   appDatabaseProvider) {
        return new RoomModule_ProvidesPostDaoFactory(module, appDatabaseProvider);
    }

    public static PostDao providesPostDao(RoomModule instance, AppDatabase appDatabase) {
        // A null return becomes a NullPointerException carrying the message below.
        return Preconditions.checkNotNull(instance.providesPostDao(appDatabase),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PostDao get() {
        // Each call asks the module again, and no PostDao is kept between calls.
        return providesPostDao(module, appDatabaseProvider.get());
    }
}
