/*
 * Supplies a MobileNoValidator through a stateless Dagger Factory whose get() defers to the module
 * companion's provideMobileValidator and rejects null.
 */
package com.lanrevex.lanrevex.ui.main.account.info.phone;

import com.lanrevex.lanrevex.common.handler.MobileNoValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdatePhoneActivityModule_Companion_ProvideMobileValidatorFactory implements Factory<MobileNoValidator> {
  @Override
  public MobileNoValidator get() {
    return provideMobileValidator();
  }

  public static UpdatePhoneActivityModule_Companion_ProvideMobileValidatorFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static MobileNoValidator provideMobileValidator() {
    return Preconditions.checkNotNull(UpdatePhoneActivityModule.Companion.provideMobileValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Lazy holder: the single instance is built on the first create() call, and JVM class
   * initialization runs that exactly once even if threads race to it.
   */
  private static final class InstanceHolder {
    private static final UpdatePhoneActivityModule_Companion_ProvideMobileValidatorFactory INSTANCE = new UpdatePhoneActivityModule_Companion_ProvideMobileValidatorFactory();
  }
}
