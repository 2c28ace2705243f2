/*
 * Supplies a PasswordValidator to Dagger by calling CreateAccountActivityModule's static provider.
 * It rejects null and shares a single factory instance.
 */
package com.lanrevex.lanrevex.ui.main.auth.signup.create;

import com.lanrevex.lanrevex.common.handler.PasswordValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateAccountActivityModule_ProvidePasswordValidatorFactory implements Factory<PasswordValidator> {
  @Override
  public PasswordValidator get() {
    return providePasswordValidator();
  }

  public static CreateAccountActivityModule_ProvidePasswordValidatorFactory create() {
    // The returned factory is a lazily created singleton; it captures no state.
    return InstanceHolder.INSTANCE;
  }

  public static PasswordValidator providePasswordValidator() {
    // A null from the module method becomes a NullPointerException with this message, since the
    // binding is not declared @Nullable.
    return Preconditions.checkNotNull(CreateAccountActivityModule.providePasswordValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * JVM class initialization of this holder creates INSTANCE exactly once, on first access.
   */
  private static final class InstanceHolder {
    private static final CreateAccountActivityModule_ProvidePasswordValidatorFactory INSTANCE = new CreateAccountActivityModule_ProvidePasswordValidatorFactory();
  }
}
