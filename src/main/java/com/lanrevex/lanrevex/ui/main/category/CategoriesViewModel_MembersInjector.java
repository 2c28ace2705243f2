/*
 * Writes the Application and UserManager fields on a CategoriesViewModel built elsewhere, and
 * delegates each write to BaseViewModel_MembersInjector. It performs the same two writes that
 * CategoriesViewModel_Factory.get does inline, so applying both to one instance sets these fields
 * twice.
 */
package com.lanrevex.lanrevex.ui.main.category;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class CategoriesViewModel_MembersInjector implements MembersInjector<CategoriesViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public CategoriesViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<CategoriesViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new CategoriesViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(CategoriesViewModel instance) {
    // Application is assigned before UserManager. Both providers are resolved only at this call,
    // not when the injector is created.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
