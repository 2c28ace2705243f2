/*
 * Provides MobileNoValidator from the module's static provideMobileValidator, exposing it both
 * through get() and through a static method for direct use.
 */
package com.lanrevex.lanrevex.ui.main.account.info.phone;

import com.lanrevex.lanrevex.common.handler.MobileNoValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdatePhoneActivityModule_ProvideMobileValidatorFactory implements Factory<MobileNoValidator> {
  @Override
  public MobileNoValidator get() {
    return provideMobileValidator();
  }

  /**
   * Returns the same holder instance every time, since the factory keeps no fields and takes no
   * arguments.
   */
  public static UpdatePhoneActivityModule_ProvideMobileValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MobileNoValidator provideMobileValidator() {
    // The result is not cached; each call asks the module again.
    return Preconditions.checkNotNull(UpdatePhoneActivityModule.provideMobileValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final UpdatePhoneActivityModule_ProvideMobileValidatorFactory INSTANCE = new UpdatePhoneActivityModule_ProvideMobileValidatorFactory();
  }
}
