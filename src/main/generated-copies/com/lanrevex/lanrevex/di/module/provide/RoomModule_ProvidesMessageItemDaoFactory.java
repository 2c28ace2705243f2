/*
 * Supplies a MessageItemDao that RoomModule builds from an AppDatabase obtained through a
 * provider. get() first fetches the database, then hands the module and the database to the static
 * helper. The helper makes the module call and throws if it returns null.
 */
package com.lanrevex.lanrevex.di.module.provide;

import com.lanrevex.lanrevex.data.db.AppDatabase;
import com.lanrevex.lanrevex.data.db.dao.MessageItemDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesMessageItemDaoFactory implements Factory<MessageItemDao> {
    private final RoomModule module;

    private final Provider<AppDatabase> appDatabaseProvider;

    public RoomModule_ProvidesMessageItemDaoFactory(RoomModule module,
                                                    Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    /**
     * Only wraps the constructor; the arguments are stored unchecked.
     */
    public static RoomModule_ProvidesMessageItemDaoFactory create(RoomModule module,
                                                                  Provider<AppDatabase>
                                                                          appDatabaseProvider) {
        return new RoomModule_ProvidesMessageItemDaoFactory(module, appDatabaseProvider);
    }

    /**
     * The only place in this class that calls the module method, and both the null check and its
     * message live here.
     */
    public static MessageItemDao providesMessageItemDao(RoomModule instance,
                                                        AppDatabase appDatabase) {
        return Preconditions.checkNotNull(instance.providesMessageItemDao(appDatabase),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MessageItemDao get() {
        // The argument is evaluated before the call, so the database lookup happens first and a
        // failure there stops the module from running.
        return providesMessageItemDao(module, appDatabaseProvider.get());
    }
}
