/*
 * Supplies the NameValidator by delegating to the module Companion's provider method and rejecting
 * null. The factory keeps no fields, so the single instance that the holder class builds on first
 * access serves every caller of create().
 */
package com.lanrevex.lanrevex.ui.main.auth.social.signup;

import com.lanrevex.lanrevex.common.handler.NameValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SocialSignUpActivityModule_Companion_ProvideNameValidatorFactory implements Factory<NameValidator> {
  @Override
  public NameValidator get() {
    return provideNameValidator();
  }

  public static SocialSignUpActivityModule_Companion_ProvideNameValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NameValidator provideNameValidator() {
    // A null from the Companion method fails here with this message rather than passing null on.
    return Preconditions.checkNotNull(SocialSignUpActivityModule.Companion.provideNameValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final SocialSignUpActivityModule_Companion_ProvideNameValidatorFactory INSTANCE = new SocialSignUpActivityModule_Companion_ProvideNameValidatorFactory();
  }
}
