/*
 * Supplies an AmountValidator by calling the static provideAmountValidator on
 * RewardRequestActivityModule itself, not on its Companion. The result is checked for null on
 * every request.
 */
package com.lanrevex.lanrevex.ui.main.reward.request;

import com.lanrevex.lanrevex.common.handler.AmountValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardRequestActivityModule_ProvideAmountValidatorFactory implements Factory<AmountValidator> {
  @Override
  public AmountValidator get() {
    return provideAmountValidator();
  }

  /**
   * Returns the single shared factory, which carries no state.
   */
  public static RewardRequestActivityModule_ProvideAmountValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException with the stated message when the module returns null, so no
   * consumer ever gets null from this path.
   */
  public static AmountValidator provideAmountValidator() {
    return Preconditions.checkNotNull(RewardRequestActivityModule.provideAmountValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds INSTANCE lazily on first access, once, by JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final RewardRequestActivityModule_ProvideAmountValidatorFactory INSTANCE = new RewardRequestActivityModule_ProvideAmountValidatorFactory();
  }
}
