/*
 * Supplies a LogInPasswordValidator to Dagger by calling the companion object of
 * LoginActivityModule and rejecting a null result, with one shared factory instance.
 */
package com.lanrevex.lanrevex.ui.main.auth.login;

import com.lanrevex.lanrevex.common.handler.LogInPasswordValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginActivityModule_Companion_ProvidePasswordValidatorFactory implements Factory<LogInPasswordValidator> {
  @Override
  public LogInPasswordValidator get() {
    return providePasswordValidator();
  }

  public static LoginActivityModule_Companion_ProvidePasswordValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * If the companion method returns null, Preconditions.checkNotNull throws NullPointerException
   * with this message, so get() never returns null.
   */
  public static LogInPasswordValidator providePasswordValidator() {
    return Preconditions.checkNotNull(LoginActivityModule.Companion.providePasswordValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM builds INSTANCE once, when create() first touches this nested class.
   */
  private static final class InstanceHolder {
    private static final LoginActivityModule_Companion_ProvidePasswordValidatorFactory INSTANCE = new LoginActivityModule_Companion_ProvidePasswordValidatorFactory();
  }
}
