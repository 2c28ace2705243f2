/*
 * Supplies a ForgotMobileNoValidator by calling the static provider method on ForgotPasswordModule
 * itself, not on its Companion. create() returns one shared stateless factory, and each get()
 * calls the module method again.
 */
package com.lanrevex.lanrevex.ui.main.auth.forgot;

import com.lanrevex.lanrevex.common.handler.ForgotMobileNoValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPasswordModule_ProvideMobileNoValidatorFactory implements Factory<ForgotMobileNoValidator> {
  @Override
  public ForgotMobileNoValidator get() {
    return provideMobileNoValidator();
  }

  public static ForgotPasswordModule_ProvideMobileNoValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForgotMobileNoValidator provideMobileNoValidator() {
    // A null result from the module method becomes a NullPointerException with this message
    // instead of reaching callers.
    return Preconditions.checkNotNull(ForgotPasswordModule.provideMobileNoValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    /**
     * Built once when the holder class initializes on the first create() call.
     */
    private static final ForgotPasswordModule_ProvideMobileNoValidatorFactory INSTANCE = new ForgotPasswordModule_ProvideMobileNoValidatorFactory();
  }
}
