/*
 * Supplies an AccountManager by asking SystemServiceModule to derive one from a Context taken from
 * a provider. get() resolves the Context first, then the static helper calls the module and
 * rejects a null result with NullPointerException. Nothing is cached, so each request repeats both
 * steps.
 */
package com.lanrevex.lanrevex.di.module.provide;

import android.accounts.AccountManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemServiceModule_ProvideAccountManagerFactory implements
        Factory<AccountManager> {
    private final SystemServiceModule module;

    /**
     * Whatever Context the provider yields is passed through as it is; this class neither chooses
     * nor checks it.
     */
    private final Provider<Context> contextProvider;

    public SystemServiceModule_ProvideAccountManagerFactory(SystemServiceModule module,
                                                            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static SystemServiceModule_ProvideAccountManagerFactory create(SystemServiceModule
                                                                               module,
                                                                          Provider<Context>
                                                                                  contextProvider) {
        return new SystemServiceModule_ProvideAccountManagerFactory(module, contextProvider);
    }

    public static AccountManager provideAccountManager(SystemServiceModule instance,
                                                       Context context) {
        // The only call into the module here; a null result becomes NullPointerException with the
        // message below.
        return Preconditions.checkNotNull(instance.provideAccountManager(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AccountManager get() {
        // The Context is looked up before the module call, so a failing lookup stops the call.
        return provideAccountManager(module, contextProvider.get());
    }
}
