/*
 * Supplies a MobileNoValidator to Dagger by calling CreateAccountActivityModule's static provider
 * directly. It null-checks the result and exposes one shared factory instance.
 */
package com.lanrevex.lanrevex.ui.main.auth.signup.create;

import com.lanrevex.lanrevex.common.handler.MobileNoValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateAccountActivityModule_ProvideMobileValidatorFactory implements Factory<MobileNoValidator> {
  @Override
  public MobileNoValidator get() {
    return provideMobileValidator();
  }

  public static CreateAccountActivityModule_ProvideMobileValidatorFactory create() {
    // Returns the single cached instance; there is nothing per call to store.
    return InstanceHolder.INSTANCE;
  }

  public static MobileNoValidator provideMobileValidator() {
    // A null result from the module method throws NullPointerException here, because the binding
    // is not marked @Nullable.
    return Preconditions.checkNotNull(CreateAccountActivityModule.provideMobileValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Lazy, thread-safe singleton through JVM class initialization of this holder.
   */
  private static final class InstanceHolder {
    private static final CreateAccountActivityModule_ProvideMobileValidatorFactory INSTANCE = new CreateAccountActivityModule_ProvideMobileValidatorFactory();
  }
}
