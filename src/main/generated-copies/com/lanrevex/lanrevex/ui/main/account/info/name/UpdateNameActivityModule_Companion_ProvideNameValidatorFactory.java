/*
 * Supplies a NameValidator to the dependency graph by calling the static provideNameValidator on
 * UpdateNameActivityModule's Companion and refusing a null result. The factory keeps no state, so
 * create() always hands back the one instance held by InstanceHolder.
 */
package com.lanrevex.lanrevex.ui.main.account.info.name;

import com.lanrevex.lanrevex.common.handler.NameValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateNameActivityModule_Companion_ProvideNameValidatorFactory implements Factory<NameValidator> {
  @Override
  public NameValidator get() {
    return provideNameValidator();
  }

  public static UpdateNameActivityModule_Companion_ProvideNameValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NameValidator provideNameValidator() {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // Companion method returns null.
    return Preconditions.checkNotNull(UpdateNameActivityModule.Companion.provideNameValidator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final UpdateNameActivityModule_Companion_ProvideNameValidatorFactory INSTANCE = new UpdateNameActivityModule_Companion_ProvideNameValidatorFactory();
  }
}
