/*
 * Hands out an EmailValidator through Dagger's Factory interface. get() delegates to the static
 * provideEmailValidator(), which asks PayOutActivityModule.Companion for the validator and turns a
 * null result into an error. create() always returns the same stateless instance.
 */
package com.lanrevex.lanrevex.ui.main.payment.payout;

import com.lanrevex.lanrevex.common.handler.EmailValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayOutActivityModule_Companion_ProvideEmailValidatorFactory implements Factory<EmailValidator> {
  @Override
  public EmailValidator get() {
    return provideEmailValidator();
  }

  public static PayOutActivityModule_Companion_ProvideEmailValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmailValidator provideEmailValidator() {
    // A null from the module becomes a NullPointerException carrying this message, so get() never
    // returns null.
    return Preconditions.checkNotNull(PayOutActivityModule.Companion.provideEmailValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized only on the first create() call, which builds the single
     * factory lazily and once.
     */
    private static final PayOutActivityModule_Companion_ProvideEmailValidatorFactory INSTANCE = new PayOutActivityModule_Companion_ProvideEmailValidatorFactory();
  }
}
