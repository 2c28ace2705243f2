/*
 * Builds a complete OnBoardingViewModel on each get() call in two steps. The shared-preference
 * helper and data repository go in through the constructor. The Application and UserManager are
 * then set on the base view model by static setters. That order is fixed because the setters need
 * an instance to write into, so code in the constructor runs before those two members are set.
 * create wires four providers into a factory, while newInstance is the bare constructor path with
 * no member injection.
 */
package com.lanrevex.lanrevex.ui.main.onboard;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper;
import com.lanrevex.lanrevex.data.repository.ApplicationDataRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnBoardingViewModel_Factory implements Factory<OnBoardingViewModel> {
  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  private final Provider<ApplicationDataRepository> applicationDataRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public OnBoardingViewModel_Factory(
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<ApplicationDataRepository> applicationDataRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
    this.applicationDataRepositoryProvider = applicationDataRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public OnBoardingViewModel get() {
    // newInstance always calls the constructor, so each get() returns a new view model built from
    // values freshly read from the providers.
    OnBoardingViewModel instance = newInstance(sharedPreferenceHelperProvider.get(), applicationDataRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static OnBoardingViewModel_Factory create(
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<ApplicationDataRepository> applicationDataRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new OnBoardingViewModel_Factory(sharedPreferenceHelperProvider, applicationDataRepositoryProvider, applicationProvider, userManagerProvider);
  }

  // An object from newInstance has no Application or UserManager injected yet; only get() adds
  // them.
  public static OnBoardingViewModel newInstance(SharedPreferenceHelper sharedPreferenceHelper,
      ApplicationDataRepository applicationDataRepository) {
    return new OnBoardingViewModel(sharedPreferenceHelper, applicationDataRepository);
  }
}
