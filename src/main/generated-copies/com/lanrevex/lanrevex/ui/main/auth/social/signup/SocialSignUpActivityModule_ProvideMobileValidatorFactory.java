/*
 * Supplies the MobileNoValidator from the static provideMobileValidator on
 * SocialSignUpActivityModule, not the Companion's method, and throws if it returns null. One
 * stateless factory, held lazily, serves every create() call.
 */
package com.lanrevex.lanrevex.ui.main.auth.social.signup;

import com.lanrevex.lanrevex.common.handler.MobileNoValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SocialSignUpActivityModule_ProvideMobileValidatorFactory implements Factory<MobileNoValidator> {
  @Override
  public MobileNoValidator get() {
    return provideMobileValidator();
  }

  public static SocialSignUpActivityModule_ProvideMobileValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MobileNoValidator provideMobileValidator() {
    // Each call runs the module method again, so caching depends only on how that method behaves.
    return Preconditions.checkNotNull(SocialSignUpActivityModule.provideMobileValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final SocialSignUpActivityModule_ProvideMobileValidatorFactory INSTANCE = new SocialSignUpActivityModule_ProvideMobileValidatorFactory();
  }
}
