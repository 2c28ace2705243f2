/*
 * Supplies the AmountValidator that RewardRequestActivityModule.Companion builds. It does this
 * both as a Factory object for the graph and through a static call. Each request runs the module
 * method again and throws NullPointerException with the given message if that method returns null.
 */
package com.lanrevex.lanrevex.ui.main.reward.request;

import com.lanrevex.lanrevex.common.handler.AmountValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardRequestActivityModule_Companion_ProvideAmountValidatorFactory implements Factory<AmountValidator> {
  @Override
  public AmountValidator get() {
    return provideAmountValidator();
  }

  /**
   * Every caller gets the same stateless factory object.
   */
  public static RewardRequestActivityModule_Companion_ProvideAmountValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AmountValidator provideAmountValidator() {
    return Preconditions.checkNotNull(RewardRequestActivityModule.Companion.provideAmountValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class delays building INSTANCE until create() first reads it, and JVM class
   * initialization builds it exactly once.
   */
  private static final class InstanceHolder {
    private static final RewardRequestActivityModule_Companion_ProvideAmountValidatorFactory INSTANCE = new RewardRequestActivityModule_Companion_ProvideAmountValidatorFactory();
  }
}
