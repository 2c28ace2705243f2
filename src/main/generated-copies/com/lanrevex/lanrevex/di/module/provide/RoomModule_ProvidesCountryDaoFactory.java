/*
 * Builds a CountryDao for injection: get() pulls the AppDatabase from the stored provider and
 * passes it, with the stored RoomModule, to a static helper. The helper calls the module and
 * refuses a null result. Both fields are final, so one factory always uses the same module and
 * provider.
 */
package com.lanrevex.lanrevex.di.module.provide;

import com.lanrevex.lanrevex.data.db.AppDatabase;
import com.lanrevex.lanrevex.data.db.dao.CountryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesCountryDaoFactory implements Factory<CountryDao> {
    private final RoomModule module;

    private final Provider<AppDatabase> appDatabaseProvider;

    public RoomModule_ProvidesCountryDaoFactory(RoomModule module,
                                                Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    public static RoomModule_ProvidesCountryDaoFactory create(RoomModule module,
                                                              Provider<AppDatabase>
                                                                      appDatabaseProvider) {
        return new RoomModule_ProvidesCountryDaoFactory(module, appDatabaseProvider);
    }

    /**
     * Usable on its own with any module instance and database; the factory adds only the provider
     * lookup.
     */
    public static CountryDao providesCountryDao(RoomModule instance,
                                                AppDatabase appDatabase) {
        return Preconditions.checkNotNull(instance.providesCountryDao(appDatabase),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CountryDao get() {
        // Makes a fresh module call on each invocation; nothing is kept between calls.
        return providesCountryDao(module, appDatabaseProvider.get());
    }
}
