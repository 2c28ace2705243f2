/*
 * Provides HistoryViewModel instances to the dependency graph. The view model's constructor takes
 * no arguments, so get creates it with newInstance. It then fills the inherited application and
 * user manager fields with values from the two providers.
 */
package com.lanrevex.lanrevex.ui.main.history;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public HistoryViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static HistoryViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new HistoryViewModel_Factory(applicationProvider, userManagerProvider);
  }

  /**
   * Builds a bare view model; until it is injected, its base fields stay empty.
   */
  public static HistoryViewModel newInstance() {
    return new HistoryViewModel();
  }

  @Override
  public HistoryViewModel get() {
    // Every call makes a new object, and the field injection that follows has to happen after
    // construction.
    HistoryViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }
}
