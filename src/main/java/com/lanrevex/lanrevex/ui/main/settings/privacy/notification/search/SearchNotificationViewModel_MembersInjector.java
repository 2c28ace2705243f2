/*
 * Sets the Application and UserManager fields on an already built SearchNotificationViewModel,
 * using the same base-view-model setters as the factory's get. Two providers are stored at
 * construction, and each is asked for a value on every injectMembers call.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy.notification.search;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchNotificationViewModel_MembersInjector implements MembersInjector<SearchNotificationViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public SearchNotificationViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<SearchNotificationViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new SearchNotificationViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(SearchNotificationViewModel instance) {
    // Application is set before the user manager; an exception from its provider leaves the user
    // manager unset.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
