/*
 * Sets the Application and UserManager on a ReviewViewModel that already exists, fetching each
 * from its provider and handing it to BaseViewModel_MembersInjector. ReviewViewModel_Factory.get
 * makes the same two calls itself, so the two must stay in step.
 */
package com.lanrevex.lanrevex.ui.main.profile.myprofile.review;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewViewModel_MembersInjector implements MembersInjector<ReviewViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public ReviewViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ReviewViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new ReviewViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(ReviewViewModel instance) {
    // Application first, then UserManager. A failure in the first provider skips the second.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
