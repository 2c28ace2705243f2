/*
 * Supplies an AmountValidator by calling the module companion's provider on each request and
 * rejecting null. The factory holds no state, so one shared instance is built lazily through the
 * holder class.
 */
package com.lanrevex.lanrevex.ui.main.payment.payin;

import com.lanrevex.lanrevex.common.handler.AmountValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayInActivityModule_Companion_ProvideAmountValidatorFactory implements Factory<AmountValidator> {
  public static PayInActivityModule_Companion_ProvideAmountValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AmountValidator provideAmountValidator() {
    // Nothing is cached here: each call reaches the module again, and a null result throws with
    // this message instead of being returned.
    return Preconditions.checkNotNull(PayInActivityModule.Companion.provideAmountValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AmountValidator get() {
    return provideAmountValidator();
  }

  private static final class InstanceHolder {
    private static final PayInActivityModule_Companion_ProvideAmountValidatorFactory INSTANCE = new PayInActivityModule_Companion_ProvideAmountValidatorFactory();
  }
}
