/*
 * Sets the Application and UserManager of an existing LanguageSelectViewModel through
 * BaseViewModel_MembersInjector, resolving both providers only when injectMembers runs.
 */
package com.lanrevex.lanrevex.ui.main.settings.language;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageSelectViewModel_MembersInjector implements MembersInjector<LanguageSelectViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public LanguageSelectViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Static wrapper around the constructor.
   */
  public static MembersInjector<LanguageSelectViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new LanguageSelectViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  /**
   * Performs the same two injections as the get() of LanguageSelectViewModel_Factory but
   * constructs nothing, so it suits an instance created elsewhere; Application is set before
   * UserManager.
   */
  @Override
  public void injectMembers(LanguageSelectViewModel instance) {
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
