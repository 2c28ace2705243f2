/*
 * Sets only the base view model fields of an existing UpdateEmailViewModel, the Application and
 * the UserManager, by way of BaseViewModel_MembersInjector. The repository and email validator are
 * constructor arguments, so this injector never supplies them.
 */
package com.lanrevex.lanrevex.ui.main.account.info.email;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateEmailViewModel_MembersInjector implements MembersInjector<UpdateEmailViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public UpdateEmailViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<UpdateEmailViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new UpdateEmailViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  /**
   * Each call asks both providers again, so running it twice on the same view model replaces both
   * fields with the newer values.
   */
  @Override
  public void injectMembers(UpdateEmailViewModel instance) {
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
