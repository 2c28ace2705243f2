/*
 * Supplies the NameValidator from RewardRequestActivityModule.Companion. get() and the static
 * method both reach the same module call and the same null check.
 */
package com.lanrevex.lanrevex.ui.main.reward.request;

import com.lanrevex.lanrevex.common.handler.NameValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardRequestActivityModule_Companion_ProvideNameValidatorFactory implements Factory<NameValidator> {
  @Override
  public NameValidator get() {
    return provideNameValidator();
  }

  public static RewardRequestActivityModule_Companion_ProvideNameValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call runs the module method afresh, because nothing is cached here, and raises
   * NullPointerException if it returns null.
   */
  public static NameValidator provideNameValidator() {
    return Preconditions.checkNotNull(RewardRequestActivityModule.Companion.provideNameValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM initializes this class on first use, so create() always hands back one lazily built
   * object.
   */
  private static final class InstanceHolder {
    private static final RewardRequestActivityModule_Companion_ProvideNameValidatorFactory INSTANCE = new RewardRequestActivityModule_Companion_ProvideNameValidatorFactory();
  }
}
