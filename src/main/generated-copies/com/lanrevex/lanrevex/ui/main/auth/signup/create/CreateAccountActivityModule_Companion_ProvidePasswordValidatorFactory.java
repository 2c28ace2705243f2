/*
 * Lets Dagger obtain a PasswordValidator through the module's Companion provider, with a null
 * check. The factory itself is one lazily created shared instance.
 */
package com.lanrevex.lanrevex.ui.main.auth.signup.create;

import com.lanrevex.lanrevex.common.handler.PasswordValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateAccountActivityModule_Companion_ProvidePasswordValidatorFactory implements Factory<PasswordValidator> {
  @Override
  public PasswordValidator get() {
    return providePasswordValidator();
  }

  public static CreateAccountActivityModule_Companion_ProvidePasswordValidatorFactory create() {
    // The same stateless instance is handed out every time because the factory captures no
    // providers.
    return InstanceHolder.INSTANCE;
  }

  public static PasswordValidator providePasswordValidator() {
    // checkNotNull turns a null from the Companion method into a NullPointerException carrying
    // this message, since the binding is not @Nullable.
    return Preconditions.checkNotNull(CreateAccountActivityModule.Companion.providePasswordValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, when this nested class is first touched.
   */
  private static final class InstanceHolder {
    private static final CreateAccountActivityModule_Companion_ProvidePasswordValidatorFactory INSTANCE = new CreateAccountActivityModule_Companion_ProvidePasswordValidatorFactory();
  }
}
