/*
 * Builds tickets view models. get passes an alerts repository from its provider to the
 * constructor, then sets the application and user manager through the base view model's setters.
 * create wraps the three providers, and newInstance does only the constructor step. The same
 * repository type also feeds the admin alerts view model factory.
 */
package com.lanrevex.lanrevex.ui.main.support.tickets;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.repository.AlertsRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketsViewModel_Factory implements Factory<TicketsViewModel> {
  private final Provider<AlertsRepository> alertsRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public TicketsViewModel_Factory(Provider<AlertsRepository> alertsRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.alertsRepositoryProvider = alertsRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public TicketsViewModel get() {
    // Construction comes before field setting, so the constructor cannot use the application or
    // user manager supplied here.
    TicketsViewModel instance = newInstance(alertsRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static TicketsViewModel_Factory create(
      Provider<AlertsRepository> alertsRepositoryProvider, Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new TicketsViewModel_Factory(alertsRepositoryProvider, applicationProvider, userManagerProvider);
  }

  public static TicketsViewModel newInstance(AlertsRepository alertsRepository) {
    // An instance returned from here has had no fields set by this method.
    return new TicketsViewModel(alertsRepository);
  }
}
