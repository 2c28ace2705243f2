/*
 * Supplies an EmailValidator to Dagger by calling
 * PaymentMethodActivityModule.Companion.provideEmailValidator and rejecting a null result. The
 * factory keeps no state, so create() hands out one shared instance and get() simply forwards to
 * the static method.
 */
package com.lanrevex.lanrevex.ui.main.payment.wallet.paymentmethods;

import com.lanrevex.lanrevex.common.handler.EmailValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentMethodActivityModule_Companion_ProvideEmailValidatorFactory implements Factory<EmailValidator> {
    public static PaymentMethodActivityModule_Companion_ProvideEmailValidatorFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static EmailValidator provideEmailValidator() {
        // A null from the module method throws NullPointerException with this message, so a
        // missing validator fails here and not at the place it is injected.
        return Preconditions.checkNotNull(PaymentMethodActivityModule.Companion.provideEmailValidator(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EmailValidator get() {
        return provideEmailValidator();
    }

    private static final class InstanceHolder {
        private static final PaymentMethodActivityModule_Companion_ProvideEmailValidatorFactory INSTANCE = new PaymentMethodActivityModule_Companion_ProvideEmailValidatorFactory();
    }
}
