/*
 * Sets the Application and UserManager on an existing NewPostViewModel through the base view
 * model's static injector methods. It covers the same member step as
 * NewPostViewModel_Factory.get(), but not the three constructor dependencies.
 */
package com.lanrevex.lanrevex.ui.main.post.add;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewPostViewModel_MembersInjector implements MembersInjector<NewPostViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public NewPostViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<NewPostViewModel> create(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new NewPostViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(NewPostViewModel instance) {
    // The application is set before the user manager; if its provider throws, the second member is
    // never set.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
