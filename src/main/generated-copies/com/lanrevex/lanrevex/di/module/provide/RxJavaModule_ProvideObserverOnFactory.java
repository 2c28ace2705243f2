/*
 * Supplies an RxJava Scheduler from RxJavaModule.provideObserverOn. It needs nothing besides the
 * module itself and checks the module's result for null.
 */
package com.lanrevex.lanrevex.di.module.provide;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class RxJavaModule_ProvideObserverOnFactory implements Factory<Scheduler> {
    private final RxJavaModule module;

    public RxJavaModule_ProvideObserverOnFactory(RxJavaModule module) {
        this.module = module;
    }

    public static RxJavaModule_ProvideObserverOnFactory create(RxJavaModule module) {
        return new RxJavaModule_ProvideObserverOnFactory(module);
    }

    /**
     * A null Scheduler from the module throws NullPointerException with the message below.
     */
    public static Scheduler provideObserverOn(RxJavaModule instance) {
        return Preconditions.checkNotNull(instance.provideObserverOn(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Scheduler get() {
        // Shares its result type with the subscriber-on factory; only the module method called
        // differs.
        return provideObserverOn(module);
    }
}
