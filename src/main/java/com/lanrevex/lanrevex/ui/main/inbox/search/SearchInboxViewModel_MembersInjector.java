/*
 * Injects the Application and UserManager into a SearchInboxViewModel that already exists. It
 * repeats the last two steps of SearchInboxViewModel_Factory.get() for instances created another
 * way, such as through newInstance.
 */
package com.lanrevex.lanrevex.ui.main.inbox.search;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchInboxViewModel_MembersInjector implements MembersInjector<SearchInboxViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public SearchInboxViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<SearchInboxViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new SearchInboxViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  /**
   * The Providers are asked on every call, Application first, and a null Provider throws a
   * NullPointerException here instead of at construction.
   */
  @Override
  public void injectMembers(SearchInboxViewModel instance) {
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
