/*
 * Supplies a ForgotPasswordValidator by calling the static provider method on ForgotPasswordModule
 * itself, not on its Companion. create() returns one shared stateless factory, and each get()
 * calls the module method again.
 */
package com.lanrevex.lanrevex.ui.main.auth.forgot;

import com.lanrevex.lanrevex.common.handler.ForgotPasswordValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPasswordModule_ProvidePasswordValidatorFactory implements Factory<ForgotPasswordValidator> {
  @Override
  public ForgotPasswordValidator get() {
    return providePasswordValidator();
  }

  public static ForgotPasswordModule_ProvidePasswordValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForgotPasswordValidator providePasswordValidator() {
    // A null result from the module method becomes a NullPointerException with this message
    // instead of reaching callers.
    return Preconditions.checkNotNull(ForgotPasswordModule.providePasswordValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    /**
     * Built once when the holder class initializes on the first create() call.
     */
    private static final ForgotPasswordModule_ProvidePasswordValidatorFactory INSTANCE = new ForgotPasswordModule_ProvidePasswordValidatorFactory();
  }
}
