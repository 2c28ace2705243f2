/*
 * Supplies a ForgotMobileNoValidator by calling the provider method on ForgotPasswordModule's
 * Companion object. The factory keeps no state, so create() returns one shared instance, and each
 * get() calls the Companion method again without caching the result.
 */
package com.lanrevex.lanrevex.ui.main.auth.forgot;

import com.lanrevex.lanrevex.common.handler.ForgotMobileNoValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPasswordModule_Companion_ProvideMobileNoValidatorFactory implements Factory<ForgotMobileNoValidator> {
  @Override
  public ForgotMobileNoValidator get() {
    return provideMobileNoValidator();
  }

  public static ForgotPasswordModule_Companion_ProvideMobileNoValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForgotMobileNoValidator provideMobileNoValidator() {
    // checkNotNull throws a NullPointerException with this message if the Companion method returns
    // null, so callers never get a null validator.
    return Preconditions.checkNotNull(ForgotPasswordModule.Companion.provideMobileNoValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holder idiom: INSTANCE is built when create() first touches this class, and class
   * initialization runs once, so every caller shares it.
   */
  private static final class InstanceHolder {
    private static final ForgotPasswordModule_Companion_ProvideMobileNoValidatorFactory INSTANCE = new ForgotPasswordModule_Companion_ProvideMobileNoValidatorFactory();
  }
}
