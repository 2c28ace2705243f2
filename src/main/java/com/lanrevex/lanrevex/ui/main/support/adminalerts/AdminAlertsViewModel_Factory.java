/*
 * Builds admin alerts view models in two steps. First, get passes a repository from its provider
 * to the constructor; then it sets the application and user manager through the base view model's
 * field setters. create wraps the three providers, and newInstance runs only the constructor step.
 */
package com.lanrevex.lanrevex.ui.main.support.adminalerts;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.repository.AlertsRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdminAlertsViewModel_Factory implements Factory<AdminAlertsViewModel> {
  private final Provider<AlertsRepository> alertsRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public AdminAlertsViewModel_Factory(Provider<AlertsRepository> alertsRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.alertsRepositoryProvider = alertsRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public AdminAlertsViewModel get() {
    // The constructor runs before the two setters below, so it cannot use the application or user
    // manager that this factory supplies.
    AdminAlertsViewModel instance = newInstance(alertsRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static AdminAlertsViewModel_Factory create(
      Provider<AlertsRepository> alertsRepositoryProvider, Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new AdminAlertsViewModel_Factory(alertsRepositoryProvider, applicationProvider, userManagerProvider);
  }

  public static AdminAlertsViewModel newInstance(AlertsRepository alertsRepository) {
    // A caller using this directly gets an instance whose application and user manager have not
    // been set by this method.
    return new AdminAlertsViewModel(alertsRepository);
  }
}
