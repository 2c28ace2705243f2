/*
 * Gives Dagger a NameValidator from the module's Companion provider, checking it for null, through
 * a single shared, stateless factory.
 */
package com.lanrevex.lanrevex.ui.main.auth.signup.create;

import com.lanrevex.lanrevex.common.handler.NameValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateAccountActivityModule_Companion_ProvideNameValidatorFactory implements Factory<NameValidator> {
  @Override
  public NameValidator get() {
    return provideNameValidator();
  }

  public static CreateAccountActivityModule_Companion_ProvideNameValidatorFactory create() {
    // Always returns the same holder-created instance; there are no per-call dependencies to
    // capture.
    return InstanceHolder.INSTANCE;
  }

  public static NameValidator provideNameValidator() {
    // A null from the Companion method fails here with NullPointerException, since the binding is
    // not @Nullable.
    return Preconditions.checkNotNull(CreateAccountActivityModule.Companion.provideNameValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Nested holder so that INSTANCE is built lazily, on the first create() call, under JVM
   * class-init guarantees.
   */
  private static final class InstanceHolder {
    private static final CreateAccountActivityModule_Companion_ProvideNameValidatorFactory INSTANCE = new CreateAccountActivityModule_Companion_ProvideNameValidatorFactory();
  }
}
