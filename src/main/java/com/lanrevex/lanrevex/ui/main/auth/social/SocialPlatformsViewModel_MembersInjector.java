/*
 * Sets the Application and UserManager fields that SocialPlatformsViewModel inherits from its base
 * view model. Each injectMembers call pulls one value from each stored provider and passes it to
 * BaseViewModel's static setters, so this class holds no state beyond the two providers.
 */
package com.lanrevex.lanrevex.ui.main.auth.social;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialPlatformsViewModel_MembersInjector implements MembersInjector<SocialPlatformsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public SocialPlatformsViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<SocialPlatformsViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new SocialPlatformsViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(SocialPlatformsViewModel instance) {
    // The Application is set before the UserManager; neither call depends on the other, so this
    // order carries no rule.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
