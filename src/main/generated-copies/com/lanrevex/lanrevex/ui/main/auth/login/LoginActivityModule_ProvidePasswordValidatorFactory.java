/*
 * Supplies a LogInPasswordValidator by calling LoginActivityModule's static method directly, not
 * its companion, and rejecting a null result.
 */
package com.lanrevex.lanrevex.ui.main.auth.login;

import com.lanrevex.lanrevex.common.handler.LogInPasswordValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginActivityModule_ProvidePasswordValidatorFactory implements Factory<LogInPasswordValidator> {
  @Override
  public LogInPasswordValidator get() {
    return providePasswordValidator();
  }

  public static LoginActivityModule_ProvidePasswordValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null return from the module method makes checkNotNull throw NullPointerException instead of
   * passing null into the graph.
   */
  public static LogInPasswordValidator providePasswordValidator() {
    return Preconditions.checkNotNull(LoginActivityModule.providePasswordValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * INSTANCE is created once, on the first create() call that loads this holder class.
   */
  private static final class InstanceHolder {
    private static final LoginActivityModule_ProvidePasswordValidatorFactory INSTANCE = new LoginActivityModule_ProvidePasswordValidatorFactory();
  }
}
