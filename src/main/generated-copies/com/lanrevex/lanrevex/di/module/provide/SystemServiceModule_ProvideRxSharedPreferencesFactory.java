/*
 * Supplies RxSharedPreferences by handing a SharedPreferences instance from a provider to
 * SystemServiceModule. The provider's type matches what
 * SystemServiceModule_ProvideSharedPreferencesFactory returns, so these factories can form a chain
 * from Context to SharedPreferences to RxSharedPreferences, with a null check at each step. get()
 * fetches the preferences, and the static helper calls the module and turns a null result into
 * NullPointerException.
 */
package com.lanrevex.lanrevex.di.module.provide;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemServiceModule_ProvideRxSharedPreferencesFactory implements
        Factory<RxSharedPreferences> {
    private final SystemServiceModule module;

    /**
     * Resolved at each get(), so the preferences object used is whatever this provider returns at
     * that moment.
     */
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public SystemServiceModule_ProvideRxSharedPreferencesFactory(SystemServiceModule module,
                                                                 Provider<SharedPreferences>
                                                                         sharedPreferencesProvider) {
        this.module = module;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static SystemServiceModule_ProvideRxSharedPreferencesFactory create(SystemServiceModule
                                                                                    module,
                                                                               Provider<SharedPreferences>
                                                                                       sharedPreferencesProvider) {
        return new SystemServiceModule_ProvideRxSharedPreferencesFactory(module,
                sharedPreferencesProvider);
    }

    public static RxSharedPreferences provideRxSharedPreferences(SystemServiceModule
                                                                          instance,
                                                                 SharedPreferences prefs) {
        // Null is not accepted here, so a module returning null throws before any caller sees the
        // value.
        return Preconditions.checkNotNull(instance.provideRxSharedPreferences(prefs),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RxSharedPreferences get() {
        // Builds a new wrapper through the module on every call; no instance is kept between
        // calls.
        return provideRxSharedPreferences(module, sharedPreferencesProvider.get());
    }
}
