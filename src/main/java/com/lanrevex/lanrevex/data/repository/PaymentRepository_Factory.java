/*
 * Dagger factory that builds a PaymentRepository from a Context, a PaymentApiInterface, the
 * UserManager, currency and country DAOs and a Gson instance. The six providers are stored at
 * construction and resolved together in get, which passes them to newInstance and so returns a new
 * repository on each call. create wires the factory from providers, and newInstance serves callers
 * who already hold every dependency.
 */
package com.lanrevex.lanrevex.data.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.db.dao.CountryDao;
import com.lanrevex.lanrevex.data.db.dao.CurrencyDao;
import com.lanrevex.lanrevex.data.remote.api.PaymentApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRepository_Factory implements Factory<PaymentRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<PaymentApiInterface> paymentApiInterfaceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CurrencyDao> currencyDaoProvider;

  private final Provider<CountryDao> countryDaoProvider;

  /**
   * Supplies the Gson instance handed to the repository as its last argument.
   */
  private final Provider<Gson> gsonProvider;

  public PaymentRepository_Factory(Provider<Context> contextProvider,
      Provider<PaymentApiInterface> paymentApiInterfaceProvider,
      Provider<UserManager> userManagerProvider, Provider<CurrencyDao> currencyDaoProvider,
      Provider<CountryDao> countryDaoProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.paymentApiInterfaceProvider = paymentApiInterfaceProvider;
    this.userManagerProvider = userManagerProvider;
    this.currencyDaoProvider = currencyDaoProvider;
    this.countryDaoProvider = countryDaoProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PaymentRepository get() {
    // All six providers are resolved per call, in constructor order; nothing is cached.
    return newInstance(contextProvider.get(), paymentApiInterfaceProvider.get(), userManagerProvider.get(), currencyDaoProvider.get(), countryDaoProvider.get(), gsonProvider.get());
  }

  public static PaymentRepository_Factory create(Provider<Context> contextProvider,
      Provider<PaymentApiInterface> paymentApiInterfaceProvider,
      Provider<UserManager> userManagerProvider, Provider<CurrencyDao> currencyDaoProvider,
      Provider<CountryDao> countryDaoProvider, Provider<Gson> gsonProvider) {
    // Static counterpart of the constructor with the same parameter order.
    return new PaymentRepository_Factory(contextProvider, paymentApiInterfaceProvider, userManagerProvider, currencyDaoProvider, countryDaoProvider, gsonProvider);
  }

  public static PaymentRepository newInstance(Context context,
      PaymentApiInterface paymentApiInterface, UserManager userManager, CurrencyDao currencyDao,
      CountryDao countryDao, Gson gson) {
    // Argument order must match the PaymentRepository constructor, context first and Gson last.
    return new PaymentRepository(context, paymentApiInterface, userManager, currencyDao, countryDao, gson);
  }
}
