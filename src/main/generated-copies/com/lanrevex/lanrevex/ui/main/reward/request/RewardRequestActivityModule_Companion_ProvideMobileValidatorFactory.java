/*
 * Supplies the MobileNoValidator from RewardRequestActivityModule.Companion, either through get()
 * or the static method. A null result from the module stops the call with NullPointerException
 * rather than passing null on.
 */
package com.lanrevex.lanrevex.ui.main.reward.request;

import com.lanrevex.lanrevex.common.handler.MobileNoValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardRequestActivityModule_Companion_ProvideMobileValidatorFactory implements Factory<MobileNoValidator> {
  @Override
  public MobileNoValidator get() {
    return provideMobileValidator();
  }

  /**
   * The factory holds no fields, so one shared object is enough for every binding that asks for
   * it.
   */
  public static RewardRequestActivityModule_Companion_ProvideMobileValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MobileNoValidator provideMobileValidator() {
    return Preconditions.checkNotNull(RewardRequestActivityModule.Companion.provideMobileValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * INSTANCE is created on the first call to create(), through JVM class initialization of this
   * holder.
   */
  private static final class InstanceHolder {
    private static final RewardRequestActivityModule_Companion_ProvideMobileValidatorFactory INSTANCE = new RewardRequestActivityModule_Companion_ProvideMobileValidatorFactory();
  }
}
