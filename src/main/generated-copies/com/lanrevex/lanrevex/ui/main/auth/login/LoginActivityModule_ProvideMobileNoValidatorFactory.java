/*
 * Supplies a LogInMobileNoValidator by calling LoginActivityModule's static method directly, not
 * its companion, and rejecting a null result.
 */
package com.lanrevex.lanrevex.ui.main.auth.login;

import com.lanrevex.lanrevex.common.handler.LogInMobileNoValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginActivityModule_ProvideMobileNoValidatorFactory implements Factory<LogInMobileNoValidator> {
  @Override
  public LogInMobileNoValidator get() {
    return provideMobileNoValidator();
  }

  public static LoginActivityModule_ProvideMobileNoValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null return from the module method makes checkNotNull throw NullPointerException instead of
   * passing null into the graph.
   */
  public static LogInMobileNoValidator provideMobileNoValidator() {
    return Preconditions.checkNotNull(LoginActivityModule.provideMobileNoValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * INSTANCE is created once, on the first create() call that loads this holder class.
   */
  private static final class InstanceHolder {
    private static final LoginActivityModule_ProvideMobileNoValidatorFactory INSTANCE = new LoginActivityModule_ProvideMobileNoValidatorFactory();
  }
}
