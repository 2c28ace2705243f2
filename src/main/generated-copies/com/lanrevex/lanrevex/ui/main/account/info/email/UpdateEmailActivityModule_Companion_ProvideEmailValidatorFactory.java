/*
 * Supplies an EmailValidator to Dagger by calling the module companion's provideEmailValidator and
 * rejecting a null result. The factory keeps no state, so every caller shares one instance.
 */
package com.lanrevex.lanrevex.ui.main.account.info.email;

import com.lanrevex.lanrevex.common.handler.EmailValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateEmailActivityModule_Companion_ProvideEmailValidatorFactory implements Factory<EmailValidator> {
  @Override
  public EmailValidator get() {
    return provideEmailValidator();
  }

  public static UpdateEmailActivityModule_Companion_ProvideEmailValidatorFactory create() {
    // Returns the same instance on every call; the holder class creates it on first access.
    return InstanceHolder.INSTANCE;
  }

  public static EmailValidator provideEmailValidator() {
    // If the companion method returns null, checkNotNull throws a NullPointerException with this
    // message instead of handing null to a dependent.
    return Preconditions.checkNotNull(UpdateEmailActivityModule.Companion.provideEmailValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final UpdateEmailActivityModule_Companion_ProvideEmailValidatorFactory INSTANCE = new UpdateEmailActivityModule_Companion_ProvideEmailValidatorFactory();
  }
}
