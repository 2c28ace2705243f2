/*
 * Supplies a CountryWithLanguageDao by routing the AppDatabase from its provider into RoomModule.
 * get() resolves the database, and the static helper invokes the module method and guards against
 * null. The result goes straight back to the caller without being stored. The module and provider
 * set in the constructor are the only state, and both are read-only afterwards.
 */
package com.lanrevex.lanrevex.di.module.provide;

import com.lanrevex.lanrevex.data.db.AppDatabase;
import com.lanrevex.lanrevex.data.db.dao.CountryWithLanguageDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesCountryWithLanguageDaoFactory
        implements Factory<CountryWithLanguageDao> {
    private final RoomModule module;

    /**
     * A provider rather than a database, so the lookup happens at each get() and not when the
     * factory is built.
     */
    private final Provider<AppDatabase> appDatabaseProvider;

    public RoomModule_ProvidesCountryWithLanguageDaoFactory(RoomModule module,
                                                            Provider<AppDatabase>
                                                                    appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    public static RoomModule_ProvidesCountryWithLanguageDaoFactory create(RoomModule module,
                                                                          Provider<AppDatabase>
                                                                                  appDatabaseProvider) {
        return new RoomModule_ProvidesCountryWithLanguageDaoFactory(module, appDatabaseProvider);
    }

    public static CountryWithLanguageDao providesCountryWithLanguageDao(RoomModule instance,
                                                                        AppDatabase
                                                                                appDatabase) {
        // Throws NullPointerException with the message below if the module hands back null.
        return Preconditions.checkNotNull(instance
                        .providesCountryWithLanguageDao(appDatabase),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CountryWithLanguageDao get() {
        return providesCountryWithLanguageDao(module, appDatabaseProvider.get());
    }
}
