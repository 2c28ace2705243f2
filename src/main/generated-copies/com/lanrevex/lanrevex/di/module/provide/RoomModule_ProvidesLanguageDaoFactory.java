/*
 * Produces a LanguageDao by feeding the AppDatabase from an injected provider into
 * RoomModule.providesLanguageDao. The static helper holds the actual call and its null check, and
 * get() only adds the provider lookup. Code that already has a database can call the helper
 * directly.
 */
package com.lanrevex.lanrevex.di.module.provide;

import com.lanrevex.lanrevex.data.db.AppDatabase;
import com.lanrevex.lanrevex.data.db.dao.LanguageDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesLanguageDaoFactory implements Factory<LanguageDao> {
    private final RoomModule module;

    /**
     * Consulted once per get(); if this lookup throws, the exception propagates and the module is
     * never called.
     */
    private final Provider<AppDatabase> appDatabaseProvider;

    public RoomModule_ProvidesLanguageDaoFactory(RoomModule module,
                                                 Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    public static RoomModule_ProvidesLanguageDaoFactory create(RoomModule module,
                                                               Provider<AppDatabase>
                                                                       appDatabaseProvider) {
        return new RoomModule_ProvidesLanguageDaoFactory(module, appDatabaseProvider);
    }

    public static LanguageDao providesLanguageDao(RoomModule instance,
                                                  AppDatabase appDatabase) {
        // Null is not allowed for this binding and ends in NullPointerException.
        return Preconditions.checkNotNull(instance.providesLanguageDao(appDatabase),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LanguageDao get() {
        return providesLanguageDao(module, appDatabaseProvider.get());
    }
}
