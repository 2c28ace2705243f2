/*
 * Builds ContactUsViewModel objects that are ready to use, in two steps. First newInstance calls
 * the constructor, which takes only an AlertsRepository. Then get sets the application and the
 * user manager through BaseViewModel_MembersInjector, as fields the base view model holds. A
 * caller who uses newInstance alone gets an object whose base fields are still unset.
 */
package com.lanrevex.lanrevex.ui.main.help.contact;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.repository.AlertsRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactUsViewModel_Factory implements Factory<ContactUsViewModel> {
  private final Provider<AlertsRepository> alertsRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public ContactUsViewModel_Factory(Provider<AlertsRepository> alertsRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.alertsRepositoryProvider = alertsRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static ContactUsViewModel_Factory create(
      Provider<AlertsRepository> alertsRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new ContactUsViewModel_Factory(alertsRepositoryProvider,
        applicationProvider,
        userManagerProvider);
  }

  /**
   * Does only the constructor step and injects no fields, so the result is missing the application
   * and the user manager.
   */
  public static ContactUsViewModel newInstance(AlertsRepository alertsRepository) {
    return new ContactUsViewModel(alertsRepository);
  }

  @Override
  public ContactUsViewModel get() {
    // The repository has to be resolved first because the instance must exist before its inherited
    // fields can be set. Each get call creates a new view model and fetches a fresh value from
    // each of the three providers.
    ContactUsViewModel instance = newInstance(alertsRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }
}
