/*
 * Supplies a Timber.Tree from TimberModule. It needs only the module and turns a null result into
 * NullPointerException.
 */
package com.lanrevex.lanrevex.di.module.provide;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import timber.log.Timber;

public final class TimberModule_ProvideTimberTreeFactory implements Factory<Timber.Tree> {
    private final TimberModule module;

    public TimberModule_ProvideTimberTreeFactory(TimberModule module) {
        this.module = module;
    }

    public static TimberModule_ProvideTimberTreeFactory create(TimberModule module) {
        return new TimberModule_ProvideTimberTreeFactory(module);
    }

    public static Timber.Tree provideTimberTree(TimberModule instance) {
        // The module method takes no arguments, so only the module instance affects the result.
        return Preconditions.checkNotNull(instance.provideTimberTree(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Timber.Tree get() {
        // Every call asks the module for a tree again; whether the same tree comes back each time
        // is up to the module.
        return provideTimberTree(module);
    }
}
