/*
 * Supplies the NameValidator from the static provideNameValidator on SocialSignUpActivityModule
 * and rejects a null return. The holder class builds one stateless factory on first access, and
 * create() always returns it.
 */
package com.lanrevex.lanrevex.ui.main.auth.social.signup;

import com.lanrevex.lanrevex.common.handler.NameValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SocialSignUpActivityModule_ProvideNameValidatorFactory implements Factory<NameValidator> {
  @Override
  public NameValidator get() {
    return provideNameValidator();
  }

  public static SocialSignUpActivityModule_ProvideNameValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NameValidator provideNameValidator() {
    // A null result fails here with this message instead of being injected.
    return Preconditions.checkNotNull(SocialSignUpActivityModule.provideNameValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final SocialSignUpActivityModule_ProvideNameValidatorFactory INSTANCE = new SocialSignUpActivityModule_ProvideNameValidatorFactory();
  }
}
