/*
 * Gives an existing SearchHistoryViewModel its Application and UserManager through
 * BaseViewModel_MembersInjector. These are the same two steps SearchHistoryViewModel_Factory.get()
 * performs after construction.
 */
package com.lanrevex.lanrevex.ui.main.history.search;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchHistoryViewModel_MembersInjector implements MembersInjector<SearchHistoryViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public SearchHistoryViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<SearchHistoryViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new SearchHistoryViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  /**
   * Both Providers are read on every call, Application first, and a null Provider stored by the
   * constructor throws here rather than at creation.
   */
  @Override
  public void injectMembers(SearchHistoryViewModel instance) {
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
