/*
 * Sets the Application and UserManager fields of a ReadReceiptsViewModel that is already built,
 * with the same base-view-model setters the factory's get calls. Its two providers are kept from
 * construction and asked for values on each injectMembers call.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy.receipt;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadReceiptsViewModel_MembersInjector implements MembersInjector<ReadReceiptsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public ReadReceiptsViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ReadReceiptsViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new ReadReceiptsViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(ReadReceiptsViewModel instance) {
    // The application goes in first; a failure in its provider leaves the user manager unset.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
