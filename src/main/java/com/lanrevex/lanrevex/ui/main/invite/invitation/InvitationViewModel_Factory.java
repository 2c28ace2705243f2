/*
 * Creates InvitationViewModel objects from seven providers: five feed the constructor and two fill
 * fields the base view model declares. get runs the stages in a fixed order, constructor first
 * through newInstance, then the Application and UserManager setters. The view model's constructor
 * therefore sees the five repositories and helpers but not those two fields. The static create and
 * newInstance let callers build the factory, or a bare instance, without going through get.
 */
package com.lanrevex.lanrevex.ui.main.invite.invitation;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper;
import com.lanrevex.lanrevex.data.repository.AlertsRepository;
import com.lanrevex.lanrevex.data.repository.InvitationRepository;
import com.lanrevex.lanrevex.data.repository.SearchRepository;
import com.lanrevex.lanrevex.notification.HzNotificationManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitationViewModel_Factory implements Factory<InvitationViewModel> {
  /**
   * Providers are kept unresolved; no dependency is fetched until get is called.
   */
  private final Provider<InvitationRepository> invitationRepositoryProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  private final Provider<HzNotificationManager> hzNotificationManagerProvider;

  private final Provider<AlertsRepository> alertsRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public InvitationViewModel_Factory(
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<HzNotificationManager> hzNotificationManagerProvider,
      Provider<AlertsRepository> alertsRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.invitationRepositoryProvider = invitationRepositoryProvider;
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
    this.hzNotificationManagerProvider = hzNotificationManagerProvider;
    this.alertsRepositoryProvider = alertsRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static InvitationViewModel_Factory create(
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<HzNotificationManager> hzNotificationManagerProvider,
      Provider<AlertsRepository> alertsRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new InvitationViewModel_Factory(
        invitationRepositoryProvider,
        sharedPreferenceHelperProvider,
        hzNotificationManagerProvider,
        alertsRepositoryProvider,
        searchRepositoryProvider,
        applicationProvider,
        userManagerProvider);
  }

  /**
   * Arguments are positional and follow the constructor order: invitation repository, preference
   * helper, notification manager, alerts repository, search repository. An instance made only
   * through this method lacks the Application and UserManager until they are injected separately.
   */
  public static InvitationViewModel newInstance(InvitationRepository invitationRepository,
      SharedPreferenceHelper sharedPreferenceHelper,
      HzNotificationManager hzNotificationManager, AlertsRepository alertsRepository,
      SearchRepository searchRepository) {
    return new InvitationViewModel(invitationRepository, sharedPreferenceHelper,
        hzNotificationManager, alertsRepository, searchRepository);
  }

  @Override
  public InvitationViewModel get() {
    // Each get makes five provider calls here, in parameter order, and two more below, seven in
    // all. Whether those calls return shared or new objects is up to the providers, not this
    // class.
    InvitationViewModel instance = newInstance(invitationRepositoryProvider.get(),
        sharedPreferenceHelperProvider.get(), hzNotificationManagerProvider.get(),
        alertsRepositoryProvider.get(), searchRepositoryProvider.get());
    // Runs only after the constructor has returned, so code inside the constructor cannot see this
    // value yet.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }
}
