/*
 * Supplies the EmailValidator by calling the static provideEmailValidator on
 * SocialSignUpActivityModule directly, not through its Companion, and rejecting null. create()
 * returns one stateless instance built lazily by the holder class.
 */
package com.lanrevex.lanrevex.ui.main.auth.social.signup;

import com.lanrevex.lanrevex.common.handler.EmailValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SocialSignUpActivityModule_ProvideEmailValidatorFactory implements Factory<EmailValidator> {
  @Override
  public EmailValidator get() {
    return provideEmailValidator();
  }

  public static SocialSignUpActivityModule_ProvideEmailValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmailValidator provideEmailValidator() {
    // A null result throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(SocialSignUpActivityModule.provideEmailValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final SocialSignUpActivityModule_ProvideEmailValidatorFactory INSTANCE = new SocialSignUpActivityModule_ProvideEmailValidatorFactory();
  }
}
