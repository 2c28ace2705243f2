/*
 * Supplies an SSLContext from XmppConnectionModule.configSSLContext with no other dependencies.
 * The module call happens at each get(), and a null result throws NullPointerException.
 */
package com.lanrevex.lanrevex.di.module.provide;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.net.ssl.SSLContext;

public final class XmppConnectionModule_ConfigSSLContextFactory implements Factory<SSLContext> {
    private final XmppConnectionModule module;

    public XmppConnectionModule_ConfigSSLContextFactory(XmppConnectionModule module) {
        this.module = module;
    }

    public static XmppConnectionModule_ConfigSSLContextFactory create(XmppConnectionModule module) {
        return new XmppConnectionModule_ConfigSSLContextFactory(module);
    }

    public static SSLContext configSSLContext(XmppConnectionModule instance) {
        // Any exception the module raises while configuring the context propagates unchanged,
        // because nothing here catches it.
        return Preconditions.checkNotNull(instance.configSSLContext(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SSLContext get() {
        // Nothing is stored, so each call can run the module's context setup again.
        return configSSLContext(module);
    }
}
