/*
 * Supplies the MobileNoValidator by delegating to the module Companion's provider and rejecting
 * null. Because the factory holds no state, create() always returns the same lazily built holder
 * instance, and every get() runs the provider again.
 */
package com.lanrevex.lanrevex.ui.main.auth.social.signup;

import com.lanrevex.lanrevex.common.handler.MobileNoValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SocialSignUpActivityModule_Companion_ProvideMobileValidatorFactory implements Factory<MobileNoValidator> {
  @Override
  public MobileNoValidator get() {
    return provideMobileValidator();
  }

  public static SocialSignUpActivityModule_Companion_ProvideMobileValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MobileNoValidator provideMobileValidator() {
    // A null result throws here with this message instead of being injected.
    return Preconditions.checkNotNull(SocialSignUpActivityModule.Companion.provideMobileValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final SocialSignUpActivityModule_Companion_ProvideMobileValidatorFactory INSTANCE = new SocialSignUpActivityModule_Companion_ProvideMobileValidatorFactory();
  }
}
