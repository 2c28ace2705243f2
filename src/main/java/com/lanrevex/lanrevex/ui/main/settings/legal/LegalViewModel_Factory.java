/*
 * Creates LegalViewModel objects through a no-argument constructor and then injects the
 * Application and UserManager held by the base view model, taking both from providers each time
 * get() runs.
 */
package com.lanrevex.lanrevex.ui.main.settings.legal;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalViewModel_Factory implements Factory<LegalViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public LegalViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static LegalViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new LegalViewModel_Factory(applicationProvider, userManagerProvider);
  }

  /**
   * Has no constructor dependencies, so it only calls new; the base members stay unset unless they
   * are injected afterwards.
   */
  public static LegalViewModel newInstance() {
    return new LegalViewModel();
  }

  /**
   * The constructor finishes before either injection, so nothing run during construction can use
   * Application or UserManager.
   */
  @Override
  public LegalViewModel get() {
    LegalViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }
}
