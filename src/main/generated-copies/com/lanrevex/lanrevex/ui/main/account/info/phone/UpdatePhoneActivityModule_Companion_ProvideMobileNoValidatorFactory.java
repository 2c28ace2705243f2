/*
 * Hands Dagger a LogInMobileNoValidator by calling the module companion's provider method; the
 * factory holds no state, so one shared instance of it serves all callers.
 */
package com.lanrevex.lanrevex.ui.main.account.info.phone;

import com.lanrevex.lanrevex.common.handler.LogInMobileNoValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdatePhoneActivityModule_Companion_ProvideMobileNoValidatorFactory implements Factory<LogInMobileNoValidator> {
  @Override
  public LogInMobileNoValidator get() {
    return provideMobileNoValidator();
  }

  public static UpdatePhoneActivityModule_Companion_ProvideMobileNoValidatorFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static LogInMobileNoValidator provideMobileNoValidator() {
    // No caching here: every get() calls the companion method again, and a null return throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(UpdatePhoneActivityModule.Companion.provideMobileNoValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final UpdatePhoneActivityModule_Companion_ProvideMobileNoValidatorFactory INSTANCE = new UpdatePhoneActivityModule_Companion_ProvideMobileNoValidatorFactory();
  }
}
