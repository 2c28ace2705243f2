/*
 * Hands out an AmountValidator through Dagger's Factory interface. get() delegates to the static
 * provideAmountValidator(), which asks PayOutActivityModule.Companion for the validator and turns
 * a null result into an error. create() always returns the same stateless instance.
 */
package com.lanrevex.lanrevex.ui.main.payment.payout;

import com.lanrevex.lanrevex.common.handler.AmountValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayOutActivityModule_Companion_ProvideAmountValidatorFactory implements Factory<AmountValidator> {
  @Override
  public AmountValidator get() {
    return provideAmountValidator();
  }

  public static PayOutActivityModule_Companion_ProvideAmountValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AmountValidator provideAmountValidator() {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so callers of get() never receive null.
    return Preconditions.checkNotNull(PayOutActivityModule.Companion.provideAmountValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder only when create() first reads INSTANCE, so the one shared
     * factory is built lazily and only once.
     */
    private static final PayOutActivityModule_Companion_ProvideAmountValidatorFactory INSTANCE = new PayOutActivityModule_Companion_ProvideAmountValidatorFactory();
  }
}
