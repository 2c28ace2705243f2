/*
 * Supplies a NameValidator through the static provideNameValidator on RewardRequestActivityModule,
 * not its Companion. Both entry points share one null check.
 */
package com.lanrevex.lanrevex.ui.main.reward.request;

import com.lanrevex.lanrevex.common.handler.NameValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardRequestActivityModule_ProvideNameValidatorFactory implements Factory<NameValidator> {
  @Override
  public NameValidator get() {
    return provideNameValidator();
  }

  /**
   * Returns the single stateless factory object.
   */
  public static RewardRequestActivityModule_ProvideNameValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call reaches the module method directly, with no caching, and rejects a null result with
   * NullPointerException.
   */
  public static NameValidator provideNameValidator() {
    return Preconditions.checkNotNull(RewardRequestActivityModule.provideNameValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Initialized lazily and once by the JVM on first access from create().
   */
  private static final class InstanceHolder {
    private static final RewardRequestActivityModule_ProvideNameValidatorFactory INSTANCE = new RewardRequestActivityModule_ProvideNameValidatorFactory();
  }
}
