/*
 * Sets the Application and UserManager on an existing SummaryViewModel by taking a value from each
 * provider and passing it to BaseViewModel_MembersInjector. SummaryViewModel_Factory.get repeats
 * these two steps, so a change to the base fields means editing both.
 */
package com.lanrevex.lanrevex.ui.main.profile.summary;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SummaryViewModel_MembersInjector implements MembersInjector<SummaryViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public SummaryViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<SummaryViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new SummaryViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(SummaryViewModel instance) {
    // Application is set before UserManager; if its provider throws, the UserManager is not
    // fetched.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
