/*
 * Supplies an RxJava Scheduler from RxJavaModule.provideSubscriberOn. It has no dependencies
 * besides the module and checks the returned value for null.
 */
package com.lanrevex.lanrevex.di.module.provide;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class RxJavaModule_ProvideSubscriberOnFactory implements Factory<Scheduler> {
    private final RxJavaModule module;

    public RxJavaModule_ProvideSubscriberOnFactory(RxJavaModule module) {
        this.module = module;
    }

    public static RxJavaModule_ProvideSubscriberOnFactory create(RxJavaModule module) {
        return new RxJavaModule_ProvideSubscriberOnFactory(module);
    }

    public static Scheduler provideSubscriberOn(RxJavaModule instance) {
        // The module is called each time with no arguments, and a null result throws
        // NullPointerException.
        return Preconditions.checkNotNull(instance.provideSubscriberOn(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Scheduler get() {
        // Nothing is cached, so whether callers share one Scheduler depends on what the module
        // returns.
        return provideSubscriberOn(module);
    }
}
