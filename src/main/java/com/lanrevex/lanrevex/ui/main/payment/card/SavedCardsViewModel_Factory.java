/*
 * Creates a SavedCardsViewModel whose constructor takes the payment repository and a Gson
 * instance, then sets the application and user manager through the base view-model injector. Each
 * get() resolves all four providers again and yields a new view model; none is stored in the
 * factory.
 */
package com.lanrevex.lanrevex.ui.main.payment.card;

import android.app.Application;

import com.google.gson.Gson;
import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.repository.PaymentRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedCardsViewModel_Factory implements Factory<SavedCardsViewModel> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public SavedCardsViewModel_Factory(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static SavedCardsViewModel_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new SavedCardsViewModel_Factory(paymentRepositoryProvider, gsonProvider, applicationProvider, userManagerProvider);
  }

  /**
   * Only constructs. The base fields stay unset until something such as
   * SavedCardsViewModel_MembersInjector fills them.
   */
  public static SavedCardsViewModel newInstance(PaymentRepository paymentRepository, Gson gson) {
    return new SavedCardsViewModel(paymentRepository, gson);
  }

  @Override
  public SavedCardsViewModel get() {
    // Repository and Gson are taken in constructor order before the base fields, which need an
    // existing object. The caller receives the instance only once both base fields are injected.
    SavedCardsViewModel instance = newInstance(paymentRepositoryProvider.get(), gsonProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }
}
