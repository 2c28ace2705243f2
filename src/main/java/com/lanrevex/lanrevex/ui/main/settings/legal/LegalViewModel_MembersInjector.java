/*
 * Sets the Application and UserManager of a LegalViewModel that already exists, using
 * BaseViewModel_MembersInjector with values resolved from the stored providers.
 */
package com.lanrevex.lanrevex.ui.main.settings.legal;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegalViewModel_MembersInjector implements MembersInjector<LegalViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Leaves both providers untouched until injection; a null one throws only when injectMembers
   * runs.
   */
  public LegalViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<LegalViewModel> create(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new LegalViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  /**
   * Runs the same two steps, in the same order, as the end of LegalViewModel_Factory.get(), but
   * without construction.
   */
  @Override
  public void injectMembers(LegalViewModel instance) {
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
