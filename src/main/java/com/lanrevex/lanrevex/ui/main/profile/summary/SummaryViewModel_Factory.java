/*
 * Creates a SummaryViewModel from a UserRepository, then sets its Application and UserManager
 * through BaseViewModel_MembersInjector. The three providers are stored at construction and read
 * on every get. Each get builds a new view model because newInstance calls new.
 */
package com.lanrevex.lanrevex.ui.main.profile.summary;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.repository.UserRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SummaryViewModel_Factory implements Factory<SummaryViewModel> {
  /**
   * A UserRepository provider despite the profile name; its value is the constructor's only
   * argument.
   */
  private final Provider<UserRepository> profileRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public SummaryViewModel_Factory(Provider<UserRepository> profileRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public SummaryViewModel get() {
    // The constructor finishes before the Application and UserManager are set, so it cannot depend
    // on them. Callers of get see both already set.
    SummaryViewModel instance = newInstance(profileRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static SummaryViewModel_Factory create(Provider<UserRepository> profileRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new SummaryViewModel_Factory(profileRepositoryProvider, applicationProvider, userManagerProvider);
  }

  /**
   * Creates the view model from the repository alone, leaving the base fields unset.
   */
  public static SummaryViewModel newInstance(UserRepository userRepository) {
    return new SummaryViewModel(userRepository);
  }
}
