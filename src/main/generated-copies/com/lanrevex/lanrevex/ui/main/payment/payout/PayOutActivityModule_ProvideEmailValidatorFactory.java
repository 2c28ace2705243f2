/*
 * Supplies an EmailValidator by calling the static provideEmailValidator() directly on
 * PayOutActivityModule, not on its Companion. The instance-level get() and the static call behave
 * the same. create() always returns one shared instance.
 */
package com.lanrevex.lanrevex.ui.main.payment.payout;

import com.lanrevex.lanrevex.common.handler.EmailValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayOutActivityModule_ProvideEmailValidatorFactory implements Factory<EmailValidator> {
  @Override
  public EmailValidator get() {
    return provideEmailValidator();
  }

  public static PayOutActivityModule_ProvideEmailValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmailValidator provideEmailValidator() {
    // When the module returns null, this throws a NullPointerException with the given message
    // instead of returning null.
    return Preconditions.checkNotNull(PayOutActivityModule.provideEmailValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    /**
     * Lazy single instance, created once when create() first touches the holder.
     */
    private static final PayOutActivityModule_ProvideEmailValidatorFactory INSTANCE = new PayOutActivityModule_ProvideEmailValidatorFactory();
  }
}
