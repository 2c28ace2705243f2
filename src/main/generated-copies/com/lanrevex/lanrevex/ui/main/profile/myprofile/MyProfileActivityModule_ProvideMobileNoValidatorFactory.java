/*
 * Supplies a MobileNoValidator by calling the static provideMobileNoValidator on
 * MyProfileActivityModule itself, not on its companion object, and guards the result against null.
 * One instance of the factory is shared through a lazily loaded holder class.
 */
package com.lanrevex.lanrevex.ui.main.profile.myprofile;

import com.lanrevex.lanrevex.common.handler.MobileNoValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyProfileActivityModule_ProvideMobileNoValidatorFactory implements Factory<MobileNoValidator> {
  public static MyProfileActivityModule_ProvideMobileNoValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MobileNoValidator provideMobileNoValidator() {
    // A null from the module method makes checkNotNull throw, so get() never returns null.
    return Preconditions.checkNotNull(MyProfileActivityModule.provideMobileNoValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MobileNoValidator get() {
    return provideMobileNoValidator();
  }

  private static final class InstanceHolder {
    private static final MyProfileActivityModule_ProvideMobileNoValidatorFactory INSTANCE = new MyProfileActivityModule_ProvideMobileNoValidatorFactory();
  }
}
