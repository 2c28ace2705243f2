/*
 * Produces a ReviewViewModel. The constructor gets a UserRepository and a SharedPreferenceHelper,
 * and the shared Application and UserManager fields are set afterwards through
 * BaseViewModel_MembersInjector. Four providers are held for the factory's lifetime and queried on
 * each get. Since newInstance always calls new, every get yields a distinct view model.
 */
package com.lanrevex.lanrevex.ui.main.profile.myprofile.review;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper;
import com.lanrevex.lanrevex.data.repository.UserRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewViewModel_Factory implements Factory<ReviewViewModel> {
  /**
   * Holds a UserRepository provider even though it is named for profiles. Its value becomes the
   * constructor's userRepository argument.
   */
  private final Provider<UserRepository> profileRepositoryProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public ReviewViewModel_Factory(Provider<UserRepository> profileRepositoryProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ReviewViewModel get() {
    // The two constructor arguments are fetched in this order: repository first, then preferences
    // helper. The instance exists before its Application and UserManager are set, so its
    // constructor cannot use them.
    ReviewViewModel instance = newInstance(profileRepositoryProvider.get(), sharedPreferenceHelperProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // The view model leaves this method only after both base fields are set.
    return instance;
  }

  public static ReviewViewModel_Factory create(Provider<UserRepository> profileRepositoryProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new ReviewViewModel_Factory(profileRepositoryProvider, sharedPreferenceHelperProvider, applicationProvider, userManagerProvider);
  }

  /**
   * Passes the two arguments straight to the constructor and sets no base fields, so a caller
   * using this alone gets an instance without Application or UserManager.
   */
  public static ReviewViewModel newInstance(UserRepository userRepository,
      SharedPreferenceHelper sharedPreferenceHelper) {
    return new ReviewViewModel(userRepository, sharedPreferenceHelper);
  }
}
