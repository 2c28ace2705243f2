/*
 * Supplies a ForgotPasswordValidator by calling providePasswordValidator on
 * UpdatePasswordActivityModule's Companion and rejecting null. Because it has no state, create()
 * always returns the single InstanceHolder instance.
 */
package com.lanrevex.lanrevex.ui.main.account.info.password;

import com.lanrevex.lanrevex.common.handler.ForgotPasswordValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdatePasswordActivityModule_Companion_ProvidePasswordValidatorFactory implements Factory<ForgotPasswordValidator> {
  @Override
  public ForgotPasswordValidator get() {
    return providePasswordValidator();
  }

  public static UpdatePasswordActivityModule_Companion_ProvidePasswordValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForgotPasswordValidator providePasswordValidator() {
    // A null from the Companion method makes checkNotNull throw a NullPointerException with the
    // message below, so null never reaches whoever asked for the validator.
    return Preconditions.checkNotNull(UpdatePasswordActivityModule.Companion.providePasswordValidator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final UpdatePasswordActivityModule_Companion_ProvidePasswordValidatorFactory INSTANCE = new UpdatePasswordActivityModule_Companion_ProvidePasswordValidatorFactory();
  }
}
