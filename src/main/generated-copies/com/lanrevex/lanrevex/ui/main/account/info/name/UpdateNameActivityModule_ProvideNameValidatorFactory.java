/*
 * Supplies a NameValidator by calling the static UpdateNameActivityModule.provideNameValidator
 * directly, not through a Companion, and failing on a null result. get() and the static method do
 * the same work, and create() returns one shared stateless instance.
 */
package com.lanrevex.lanrevex.ui.main.account.info.name;

import com.lanrevex.lanrevex.common.handler.NameValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateNameActivityModule_ProvideNameValidatorFactory implements Factory<NameValidator> {
  @Override
  public NameValidator get() {
    return provideNameValidator();
  }

  public static UpdateNameActivityModule_ProvideNameValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NameValidator provideNameValidator() {
    return Preconditions.checkNotNull(UpdateNameActivityModule.provideNameValidator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The nested holder class is initialised only on the first call to create(), and the JVM runs
   * that initialisation once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final UpdateNameActivityModule_ProvideNameValidatorFactory INSTANCE = new UpdateNameActivityModule_ProvideNameValidatorFactory();
  }
}
