/*
 * Carries out field injection alone for an existing SearchListViewModel, setting the Application
 * and then the UserManager through the shared BaseViewModel setters. Constructor arguments are not
 * handled here; SearchListViewModel_Factory supplies them.
 */
package com.lanrevex.lanrevex.ui.main.dashboard.search;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchListViewModel_MembersInjector implements MembersInjector<SearchListViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public SearchListViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<SearchListViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new SearchListViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(SearchListViewModel instance) {
    // Fresh values are requested from both providers on each call. The instance passed in must
    // already exist; it is only mutated, and nothing is returned.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
