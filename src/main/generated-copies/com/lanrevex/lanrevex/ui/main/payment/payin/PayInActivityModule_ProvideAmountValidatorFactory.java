/*
 * Supplies an AmountValidator through the module's static provider rather than its companion,
 * checking the result for null on each call. One stateless instance is created on first use of
 * create() via the nested holder.
 */
package com.lanrevex.lanrevex.ui.main.payment.payin;

import com.lanrevex.lanrevex.common.handler.AmountValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayInActivityModule_ProvideAmountValidatorFactory implements Factory<AmountValidator> {
  public static PayInActivityModule_ProvideAmountValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AmountValidator provideAmountValidator() {
    // Throws with the given message if the module yields null, so get() never returns null.
    return Preconditions.checkNotNull(PayInActivityModule.provideAmountValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AmountValidator get() {
    return provideAmountValidator();
  }

  private static final class InstanceHolder {
    private static final PayInActivityModule_ProvideAmountValidatorFactory INSTANCE = new PayInActivityModule_ProvideAmountValidatorFactory();
  }
}
