/*
 * Supplies the EmailValidator by calling the provider method on the module's Companion object and
 * refusing a null result. create() hands out one shared, stateless factory, which the nested
 * holder class builds lazily on first use.
 */
package com.lanrevex.lanrevex.ui.main.auth.social.signup;

import com.lanrevex.lanrevex.common.handler.EmailValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SocialSignUpActivityModule_Companion_ProvideEmailValidatorFactory implements Factory<EmailValidator> {
  @Override
  public EmailValidator get() {
    return provideEmailValidator();
  }

  public static SocialSignUpActivityModule_Companion_ProvideEmailValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmailValidator provideEmailValidator() {
    // A null from the Companion method becomes a NullPointerException with this message, so null
    // never reaches an injection site.
    return Preconditions.checkNotNull(SocialSignUpActivityModule.Companion.provideEmailValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final SocialSignUpActivityModule_Companion_ProvideEmailValidatorFactory INSTANCE = new SocialSignUpActivityModule_Companion_ProvideEmailValidatorFactory();
  }
}
