/*
 * Supplies an AmountValidator by calling the static provideAmountValidator() directly on
 * PayOutActivityModule rather than on its Companion. get() and the static method give the same
 * result. create() always returns one shared instance.
 */
package com.lanrevex.lanrevex.ui.main.payment.payout;

import com.lanrevex.lanrevex.common.handler.AmountValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayOutActivityModule_ProvideAmountValidatorFactory implements Factory<AmountValidator> {
  @Override
  public AmountValidator get() {
    return provideAmountValidator();
  }

  public static PayOutActivityModule_ProvideAmountValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AmountValidator provideAmountValidator() {
    // A null result is turned into a NullPointerException with this message rather than being
    // passed on to the caller.
    return Preconditions.checkNotNull(PayOutActivityModule.provideAmountValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    /**
     * The factory is built on the first create() call, when the JVM initializes this holder.
     */
    private static final PayOutActivityModule_ProvideAmountValidatorFactory INSTANCE = new PayOutActivityModule_ProvideAmountValidatorFactory();
  }
}
