/*
 * Supplies the AppDatabase to the dependency graph by asking RoomModule to build it from an
 * Application taken from a provider. get() resolves the Application first and then hands it to the
 * static helper. The helper calls the module and rejects a null result, so every path through this
 * class ends in a non-null database or a NullPointerException.
 */
package com.lanrevex.lanrevex.di.module.provide;

import android.app.Application;

import com.lanrevex.lanrevex.data.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesAppDatabaseFactory implements Factory<AppDatabase> {
    private final RoomModule module;

    /**
     * Queried again on every get(); the factory keeps no reference to the Application it returns.
     */
    private final Provider<Application> applicationProvider;

    public RoomModule_ProvidesAppDatabaseFactory(RoomModule module,
                                                 Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static RoomModule_ProvidesAppDatabaseFactory create(RoomModule module,
                                                               Provider<Application>
                                                                       applicationProvider) {
        return new RoomModule_ProvidesAppDatabaseFactory(module, applicationProvider);
    }

    /**
     * Static, so code that already holds a module and an Application can get the database without
     * a factory instance.
     */
    public static AppDatabase providesAppDatabase(RoomModule instance,
                                                  Application application) {
        return Preconditions.checkNotNull(instance.providesAppDatabase(application),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppDatabase get() {
        // Nothing is cached here, so two get() calls invoke the module twice.
        return providesAppDatabase(module, applicationProvider.get());
    }
}
