/*
 * Sets the application and userManager fields of a BaseViewModel. injectMembers fetches one value
 * from each provider and routes it through the public static setters, which the
 * BaseActivityViewModel and BaseFragmentViewModel injectors also call so that their subclasses get
 * the same two fields.
 */
package com.lanrevex.lanrevex.ui.base.viewmodel;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public BaseViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<BaseViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new BaseViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    // The Application is set first and then the UserManager; neither value is checked for null
    // before assignment.
    injectApplication(instance, applicationProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel.application")
  public static void injectApplication(BaseViewModel instance, Application application) {
    // A direct write to the field named in the signature above, so BaseViewModel.application must
    // stay reachable from this package.
    instance.application = application;
  }

  @InjectedFieldSignature("com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel.userManager")
  public static void injectUserManager(BaseViewModel instance, UserManager userManager) {
    // Plain assignment that replaces any earlier userManager value on the instance.
    instance.userManager = userManager;
  }
}
