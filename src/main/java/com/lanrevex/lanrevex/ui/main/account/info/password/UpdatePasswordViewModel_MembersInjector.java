/*
 * Sets Application and UserManager on an UpdatePasswordViewModel that already exists, repeating
 * the post-construction step of UpdatePasswordViewModel_Factory.get(). Every injectMembers call
 * reads both providers again and passes the results to BaseViewModel_MembersInjector's static
 * setters.
 */
package com.lanrevex.lanrevex.ui.main.account.info.password;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePasswordViewModel_MembersInjector implements MembersInjector<UpdatePasswordViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public UpdatePasswordViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<UpdatePasswordViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new UpdatePasswordViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(UpdatePasswordViewModel instance) {
    // Application goes first, so a failure in the UserManager provider leaves the Application
    // already set on the instance.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
