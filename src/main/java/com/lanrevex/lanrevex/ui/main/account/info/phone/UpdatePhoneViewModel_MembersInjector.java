/*
 * Injects only the BaseViewModel members of an existing UpdatePhoneViewModel, Application first
 * and then UserManager. These are the same two steps UpdatePhoneViewModel_Factory.get() performs
 * after construction, and the constructor arguments are left alone.
 */
package com.lanrevex.lanrevex.ui.main.account.info.phone;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePhoneViewModel_MembersInjector implements MembersInjector<UpdatePhoneViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public UpdatePhoneViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<UpdatePhoneViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new UpdatePhoneViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(UpdatePhoneViewModel instance) {
    // Values come from the providers on each call, so injecting the same instance twice calls both
    // setters again with fresh provider results.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
