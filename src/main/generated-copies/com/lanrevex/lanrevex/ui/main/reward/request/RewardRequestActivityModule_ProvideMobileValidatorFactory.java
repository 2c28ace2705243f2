/*
 * Supplies a MobileNoValidator through the static provideMobileValidator on
 * RewardRequestActivityModule, not through its Companion. The result is checked for null each
 * time.
 */
package com.lanrevex.lanrevex.ui.main.reward.request;

import com.lanrevex.lanrevex.common.handler.MobileNoValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardRequestActivityModule_ProvideMobileValidatorFactory implements Factory<MobileNoValidator> {
  @Override
  public MobileNoValidator get() {
    return provideMobileValidator();
  }

  /**
   * The factory is stateless, so create() returns one shared object instead of building a new one.
   */
  public static RewardRequestActivityModule_ProvideMobileValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls the module anew on every request and raises NullPointerException with the message if the
   * result is null.
   */
  public static MobileNoValidator provideMobileValidator() {
    return Preconditions.checkNotNull(RewardRequestActivityModule.provideMobileValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * INSTANCE is built once, when create() first triggers this class's initialization.
   */
  private static final class InstanceHolder {
    private static final RewardRequestActivityModule_ProvideMobileValidatorFactory INSTANCE = new RewardRequestActivityModule_ProvideMobileValidatorFactory();
  }
}
