/*
 * Writes the Application and UserManager into an already constructed FollowersViewModel through
 * BaseViewModel_MembersInjector. create is a static shortcut for the constructor, and
 * injectMembers is the only place the stored providers are read.
 */
package com.lanrevex.lanrevex.ui.main.account.connections.followers;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowersViewModel_MembersInjector implements MembersInjector<FollowersViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public FollowersViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<FollowersViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new FollowersViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(FollowersViewModel instance) {
    // Application is written before UserManager, the same order FollowersViewModel_Factory.get()
    // uses. Each provider's get() is called once per injection.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
