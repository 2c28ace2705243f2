/*
 * Gives Dagger a MobileNoValidator by calling the module's Companion provider. It rejects a null
 * result and serves the factory as one shared instance.
 */
package com.lanrevex.lanrevex.ui.main.auth.signup.create;

import com.lanrevex.lanrevex.common.handler.MobileNoValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateAccountActivityModule_Companion_ProvideMobileValidatorFactory implements Factory<MobileNoValidator> {
  @Override
  public MobileNoValidator get() {
    return provideMobileValidator();
  }

  public static CreateAccountActivityModule_Companion_ProvideMobileValidatorFactory create() {
    // Every call returns the same instance; the factory holds no state, so sharing it costs
    // nothing.
    return InstanceHolder.INSTANCE;
  }

  public static MobileNoValidator provideMobileValidator() {
    // If the Companion method returns null, checkNotNull throws NullPointerException with this
    // message, because the binding is not declared @Nullable.
    return Preconditions.checkNotNull(CreateAccountActivityModule.Companion.provideMobileValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class is initialized by the JVM on first access, so INSTANCE is created lazily and
   * exactly once.
   */
  private static final class InstanceHolder {
    private static final CreateAccountActivityModule_Companion_ProvideMobileValidatorFactory INSTANCE = new CreateAccountActivityModule_Companion_ProvideMobileValidatorFactory();
  }
}
