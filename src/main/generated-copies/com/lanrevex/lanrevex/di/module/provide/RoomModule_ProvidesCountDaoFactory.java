/*
 * Provides an AlertCountDao by resolving the AppDatabase and handing it to
 * RoomModule.providesCountDao. The static helper performs the module call plus a null check, and
 * get() delegates to it. The instance path and the static path therefore give the same result for
 * the same database.
 */
package com.lanrevex.lanrevex.di.module.provide;

import com.lanrevex.lanrevex.data.db.AppDatabase;
import com.lanrevex.lanrevex.data.db.dao.AlertCountDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesCountDaoFactory implements Factory<AlertCountDao> {
    private final RoomModule module;

    /**
     * Its get() runs before the module method on every request.
     */
    private final Provider<AppDatabase> appDatabaseProvider;

    public RoomModule_ProvidesCountDaoFactory(RoomModule module,
                                              Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    public static RoomModule_ProvidesCountDaoFactory create(RoomModule module,
                                                            Provider<AppDatabase>
                                                                    appDatabaseProvider) {
        return new RoomModule_ProvidesCountDaoFactory(module, appDatabaseProvider);
    }

    public static AlertCountDao providesCountDao(RoomModule instance,
                                                 AppDatabase appDatabase) {
        // Rejects a null result with NullPointerException, since the binding is not marked
        // nullable.
        return Preconditions.checkNotNull(instance.providesCountDao(appDatabase),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AlertCountDao get() {
        return providesCountDao(module, appDatabaseProvider.get());
    }
}
