/*
 * Supplies a MobileNoValidator to Dagger by calling provideMobileNoValidator on the companion
 * object of MyProfileActivityModule, and rejects a null result. One shared instance of the factory
 * is kept in a nested holder class, and both get() and the static method go through the same
 * checked call.
 */
package com.lanrevex.lanrevex.ui.main.profile.myprofile;

import com.lanrevex.lanrevex.common.handler.MobileNoValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyProfileActivityModule_Companion_ProvideMobileNoValidatorFactory implements Factory<MobileNoValidator> {
  public static MyProfileActivityModule_Companion_ProvideMobileNoValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MobileNoValidator provideMobileNoValidator() {
    // Preconditions.checkNotNull throws with this message if the module returns null, so a missing
    // validator fails here and not later inside the profile code.
    return Preconditions.checkNotNull(MyProfileActivityModule.Companion.provideMobileNoValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MobileNoValidator get() {
    return provideMobileNoValidator();
  }

  private static final class InstanceHolder {
    /**
     * The JVM builds this instance once, on the first access to InstanceHolder, so create() hands
     * every caller the same object.
     */
    private static final MyProfileActivityModule_Companion_ProvideMobileNoValidatorFactory INSTANCE = new MyProfileActivityModule_Companion_ProvideMobileNoValidatorFactory();
  }
}
