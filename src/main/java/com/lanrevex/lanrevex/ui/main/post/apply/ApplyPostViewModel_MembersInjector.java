/*
 * Sets the Application and UserManager on an ApplyPostViewModel that already exists, through the
 * base view model's static injector methods. It does the same member step that
 * ApplyPostViewModel_Factory.get() runs after construction, but it never touches the eight
 * constructor dependencies.
 */
package com.lanrevex.lanrevex.ui.main.post.apply;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplyPostViewModel_MembersInjector implements MembersInjector<ApplyPostViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public ApplyPostViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ApplyPostViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new ApplyPostViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(ApplyPostViewModel instance) {
    // Each get() asks the provider again; if the application provider throws, the user manager is
    // left unset.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
