/*
 * Builds AdminMessagesViewModel objects in two stages. First the constructor receives the
 * shared-preference helper and the alerts repository. Then the application and user manager are
 * set on inherited fields through BaseViewModel_MembersInjector. get() runs both stages on every
 * call, so each call returns a newly constructed view model, while the static newInstance performs
 * only the first stage.
 */
package com.lanrevex.lanrevex.ui.main.support.tickets.admin;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper;
import com.lanrevex.lanrevex.data.repository.AlertsRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdminMessagesViewModel_Factory implements Factory<AdminMessagesViewModel> {
  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  private final Provider<AlertsRepository> alertsRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public AdminMessagesViewModel_Factory(
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<AlertsRepository> alertsRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
    this.alertsRepositoryProvider = alertsRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public AdminMessagesViewModel get() {
    // Construction has to come first, because the inherited fields can only be set on an object
    // that already exists.
    AdminMessagesViewModel instance = newInstance(sharedPreferenceHelperProvider.get(), alertsRepositoryProvider.get());
    // These two steps repeat, inline, what AdminMessagesViewModel_MembersInjector.injectMembers
    // does, in the same order.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static AdminMessagesViewModel_Factory create(
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<AlertsRepository> alertsRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new AdminMessagesViewModel_Factory(sharedPreferenceHelperProvider, alertsRepositoryProvider, applicationProvider, userManagerProvider);
  }

  /**
   * Calling this alone leaves application and userManager unset, since only get() adds the member
   * injection afterwards.
   */
  public static AdminMessagesViewModel newInstance(SharedPreferenceHelper sharedPreferenceHelper,
      AlertsRepository alertsRepository) {
    return new AdminMessagesViewModel(sharedPreferenceHelper, alertsRepository);
  }
}
