/*
 * Assigns the Application and UserManager of an existing PrivacyViewModel through
 * BaseViewModel_MembersInjector, resolving both providers at injection time.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyViewModel_MembersInjector implements MembersInjector<PrivacyViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Stores the providers as given, with no null check.
   */
  public PrivacyViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Wrapper that forwards to the constructor.
   */
  public static MembersInjector<PrivacyViewModel> create(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new PrivacyViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  /**
   * Does the member half of PrivacyViewModel_Factory.get(); the UserRepository is not touched
   * here, since that dependency comes only through the constructor.
   */
  @Override
  public void injectMembers(PrivacyViewModel instance) {
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
