/*
 * Supplies a ForgotPasswordValidator by calling the static
 * UpdatePasswordActivityModule.providePasswordValidator directly, not through the Companion, and
 * failing on a null result. create() returns the same instance on every call.
 */
package com.lanrevex.lanrevex.ui.main.account.info.password;

import com.lanrevex.lanrevex.common.handler.ForgotPasswordValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdatePasswordActivityModule_ProvidePasswordValidatorFactory implements Factory<ForgotPasswordValidator> {
  @Override
  public ForgotPasswordValidator get() {
    // get() only forwards to the static method, so each call asks the module again instead of
    // caching a validator.
    return providePasswordValidator();
  }

  public static UpdatePasswordActivityModule_ProvidePasswordValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForgotPasswordValidator providePasswordValidator() {
    return Preconditions.checkNotNull(UpdatePasswordActivityModule.providePasswordValidator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final UpdatePasswordActivityModule_ProvidePasswordValidatorFactory INSTANCE = new UpdatePasswordActivityModule_ProvidePasswordValidatorFactory();
  }
}
