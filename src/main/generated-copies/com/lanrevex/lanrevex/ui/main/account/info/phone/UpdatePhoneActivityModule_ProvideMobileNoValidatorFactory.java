/*
 * Supplies LogInMobileNoValidator through the module's static provideMobileNoValidator, not its
 * companion, as a stateless singleton factory that null-checks each result.
 */
package com.lanrevex.lanrevex.ui.main.account.info.phone;

import com.lanrevex.lanrevex.common.handler.LogInMobileNoValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdatePhoneActivityModule_ProvideMobileNoValidatorFactory implements Factory<LogInMobileNoValidator> {
  @Override
  public LogInMobileNoValidator get() {
    return provideMobileNoValidator();
  }

  public static UpdatePhoneActivityModule_ProvideMobileNoValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogInMobileNoValidator provideMobileNoValidator() {
    // Static entry point that lets callers skip the Factory object; a null from the module stops
    // with NullPointerException.
    return Preconditions.checkNotNull(UpdatePhoneActivityModule.provideMobileNoValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final UpdatePhoneActivityModule_ProvideMobileNoValidatorFactory INSTANCE = new UpdatePhoneActivityModule_ProvideMobileNoValidatorFactory();
  }
}
