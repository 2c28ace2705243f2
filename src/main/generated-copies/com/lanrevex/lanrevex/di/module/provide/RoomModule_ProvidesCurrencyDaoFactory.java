/*
 * Gives out a CurrencyDao that RoomModule creates from the AppDatabase supplied by a provider.
 * Control runs from get() through the provider into the static helper, which calls the module and
 * checks the result for null before returning it.
 */
package com.lanrevex.lanrevex.di.module.provide;

import com.lanrevex.lanrevex.data.db.AppDatabase;
import com.lanrevex.lanrevex.data.db.dao.CurrencyDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesCurrencyDaoFactory implements Factory<CurrencyDao> {
    private final RoomModule module;

    private final Provider<AppDatabase> appDatabaseProvider;

    public RoomModule_ProvidesCurrencyDaoFactory(RoomModule module,
                                                 Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    /**
     * Returns a new factory on every call, so two calls with the same arguments give two distinct
     * factories.
     */
    public static RoomModule_ProvidesCurrencyDaoFactory create(RoomModule module,
                                                               Provider<AppDatabase>
                                                                       appDatabaseProvider) {
        return new RoomModule_ProvidesCurrencyDaoFactory(module, appDatabaseProvider);
    }

    public static CurrencyDao providesCurrencyDao(RoomModule instance,
                                                  AppDatabase appDatabase) {
        return Preconditions.checkNotNull(instance.providesCurrencyDao(appDatabase),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CurrencyDao get() {
        // No result is cached, so each call yields whatever the module returns for the database
        // the provider gives now.
        return providesCurrencyDao(module, appDatabaseProvider.get());
    }
}
