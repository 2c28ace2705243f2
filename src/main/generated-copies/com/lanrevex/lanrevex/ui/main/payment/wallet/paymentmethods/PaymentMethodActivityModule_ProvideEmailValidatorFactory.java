/*
 * Supplies an EmailValidator to Dagger through the static
 * PaymentMethodActivityModule.provideEmailValidator, not the companion object, and rejects a null
 * result. One stateless factory is shared through create(), and get() forwards to the static
 * method.
 */
package com.lanrevex.lanrevex.ui.main.payment.wallet.paymentmethods;

import com.lanrevex.lanrevex.common.handler.EmailValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentMethodActivityModule_ProvideEmailValidatorFactory implements Factory<EmailValidator> {
  public static PaymentMethodActivityModule_ProvideEmailValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmailValidator provideEmailValidator() {
    return Preconditions.checkNotNull(
        PaymentMethodActivityModule.provideEmailValidator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EmailValidator get() {
    return provideEmailValidator();
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first touched, which is the first create() call.
     */
    private static final PaymentMethodActivityModule_ProvideEmailValidatorFactory INSTANCE = new PaymentMethodActivityModule_ProvideEmailValidatorFactory();
  }
}
