/*
 * Supplies an EmailValidator to Dagger by calling the module's static provideEmailValidator
 * directly rather than going through a companion object. It shares one stateless factory instance
 * and refuses a null result.
 */
package com.lanrevex.lanrevex.ui.main.account.info.email;

import com.lanrevex.lanrevex.common.handler.EmailValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateEmailActivityModule_ProvideEmailValidatorFactory implements Factory<EmailValidator> {
  @Override
  public EmailValidator get() {
    return provideEmailValidator();
  }

  public static UpdateEmailActivityModule_ProvideEmailValidatorFactory create() {
    // Each call returns the single holder instance, which is built the first time it is accessed.
    return InstanceHolder.INSTANCE;
  }

  public static EmailValidator provideEmailValidator() {
    // A null from the module method fails here with a NullPointerException, not later in the code
    // that uses the validator.
    return Preconditions.checkNotNull(UpdateEmailActivityModule.provideEmailValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final UpdateEmailActivityModule_ProvideEmailValidatorFactory INSTANCE = new UpdateEmailActivityModule_ProvideEmailValidatorFactory();
  }
}
