/*
 * Supplies SharedPreferences by passing a Context from its provider to
 * SystemServiceModule.provideSharedPreferences. The static helper makes the module call and throws
 * NullPointerException on null, and get() only adds the Context lookup in front of it. Its output
 * type is the input that the RxSharedPreferences factory's provider expects.
 */
package com.lanrevex.lanrevex.di.module.provide;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemServiceModule_ProvideSharedPreferencesFactory implements
        Factory<SharedPreferences> {
    private final SystemServiceModule module;

    /**
     * Looked up on every get(); the factory keeps no Context of its own.
     */
    private final Provider<Context> contextProvider;

    public SystemServiceModule_ProvideSharedPreferencesFactory(SystemServiceModule module,
                                                               Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static SystemServiceModule_ProvideSharedPreferencesFactory create(SystemServiceModule
                                                                                     module,
                                                                             Provider<Context>
                                                                                     contextProvider) {
        return new SystemServiceModule_ProvideSharedPreferencesFactory(module, contextProvider);
    }

    public static SharedPreferences provideSharedPreferences(SystemServiceModule instance,
                                                             Context context) {
        // Rejects a null result from the module with NullPointerException and the message below.
        return Preconditions.checkNotNull(instance.provideSharedPreferences(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SharedPreferences get() {
        // No caching happens here, so each call goes back to the module with a freshly fetched
        // Context.
        return provideSharedPreferences(module, contextProvider.get());
    }
}
