/*
 * Creates HelpViewModel objects. The view model has a no-argument constructor, so get() builds it
 * with newInstance. It then injects the Application and UserManager from the two stored providers
 * through BaseViewModel_MembersInjector before returning it.
 */
package com.lanrevex.lanrevex.ui.main.help;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public HelpViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static HelpViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new HelpViewModel_Factory(applicationProvider, userManagerProvider);
  }

  /**
   * Returns a bare instance whose base fields are still unset; only get() fills them.
   */
  public static HelpViewModel newInstance() {
    return new HelpViewModel();
  }

  @Override
  public HelpViewModel get() {
    HelpViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Each get() asks both providers again and returns a new object.
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }
}
