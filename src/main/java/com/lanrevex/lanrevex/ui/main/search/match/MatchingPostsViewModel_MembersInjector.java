/*
 * Sets the application and user manager fields that MatchingPostsViewModel inherits from its base
 * view model, on an existing instance. Both providers come in through the constructor or create,
 * and each injectMembers call resolves each provider once.
 */
package com.lanrevex.lanrevex.ui.main.search.match;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchingPostsViewModel_MembersInjector implements MembersInjector<MatchingPostsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public MatchingPostsViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<MatchingPostsViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new MatchingPostsViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(MatchingPostsViewModel instance) {
    // These mirror the two setters MatchingPostsViewModel_Factory.get calls after construction, so
    // an instance injected by either route ends with the same base fields set.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
