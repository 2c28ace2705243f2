/*
 * Supplies a LogInMobileNoValidator to Dagger by calling the companion object of
 * LoginActivityModule and rejecting a null result, with one shared factory instance.
 */
package com.lanrevex.lanrevex.ui.main.auth.login;

import com.lanrevex.lanrevex.common.handler.LogInMobileNoValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginActivityModule_Companion_ProvideMobileNoValidatorFactory implements Factory<LogInMobileNoValidator> {
  @Override
  public LogInMobileNoValidator get() {
    return provideMobileNoValidator();
  }

  public static LoginActivityModule_Companion_ProvideMobileNoValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * If the companion method returns null, Preconditions.checkNotNull throws NullPointerException
   * with this message, so get() never returns null.
   */
  public static LogInMobileNoValidator provideMobileNoValidator() {
    return Preconditions.checkNotNull(LoginActivityModule.Companion.provideMobileNoValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM builds INSTANCE once, when create() first touches this nested class.
   */
  private static final class InstanceHolder {
    private static final LoginActivityModule_Companion_ProvideMobileNoValidatorFactory INSTANCE = new LoginActivityModule_Companion_ProvideMobileNoValidatorFactory();
  }
}
