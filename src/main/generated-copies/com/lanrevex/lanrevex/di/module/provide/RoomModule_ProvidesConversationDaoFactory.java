/*
 * Supplies a ConversationDao that RoomModule builds from the AppDatabase its provider returns.
 * get() looks up the database, and the static helper calls the module and checks the result for
 * null. The module and provider are fixed at construction and shared by every call.
 */
package com.lanrevex.lanrevex.di.module.provide;

import com.lanrevex.lanrevex.data.db.AppDatabase;
import com.lanrevex.lanrevex.data.db.dao.ConversationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesConversationDaoFactory implements Factory<ConversationDao> {
    private final RoomModule module;

    private final Provider<AppDatabase> appDatabaseProvider;

    public RoomModule_ProvidesConversationDaoFactory(RoomModule module,
                                                     Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    /**
     * Only wraps the constructor and does no validation of the module or the provider.
     */
    public static RoomModule_ProvidesConversationDaoFactory create(RoomModule module,
                                                                   Provider<AppDatabase>
                                                                           appDatabaseProvider) {
        return new RoomModule_ProvidesConversationDaoFactory(module, appDatabaseProvider);
    }

    public static ConversationDao providesConversationDao(RoomModule instance,
                                                          AppDatabase appDatabase) {
        return Preconditions.checkNotNull(instance.providesConversationDao(appDatabase),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ConversationDao get() {
        // Nothing here caches the result, so every call repeats both the database lookup and the
        // module call.
        return providesConversationDao(module, appDatabaseProvider.get());
    }
}
