/*
 * Supplies a NameValidator to Dagger from CreateAccountActivityModule's static provider, with a
 * null check, through one shared, stateless factory.
 */
package com.lanrevex.lanrevex.ui.main.auth.signup.create;

import com.lanrevex.lanrevex.common.handler.NameValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateAccountActivityModule_ProvideNameValidatorFactory implements Factory<NameValidator> {
  @Override
  public NameValidator get() {
    return provideNameValidator();
  }

  public static CreateAccountActivityModule_ProvideNameValidatorFactory create() {
    // Same instance on every call, since the factory keeps no dependencies.
    return InstanceHolder.INSTANCE;
  }

  public static NameValidator provideNameValidator() {
    // Throws NullPointerException with this message when the module method returns null, as the
    // binding is non-@Nullable.
    return Preconditions.checkNotNull(CreateAccountActivityModule.provideNameValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * INSTANCE is built once, on first use of this holder class.
   */
  private static final class InstanceHolder {
    private static final CreateAccountActivityModule_ProvideNameValidatorFactory INSTANCE = new CreateAccountActivityModule_ProvideNameValidatorFactory();
  }
}
