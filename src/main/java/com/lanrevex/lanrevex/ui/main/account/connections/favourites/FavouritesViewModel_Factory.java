/*
 * Builds a ready FavouritesViewModel in two stages: constructor arguments first, then base-class
 * fields. get() draws a UserRepository and a UserDBHelper for the constructor through newInstance.
 * It then sets the Application and UserManager through BaseViewModel_MembersInjector before
 * returning. The static create and newInstance let callers build the factory, or the bare object,
 * without an existing factory instance.
 */
package com.lanrevex.lanrevex.ui.main.account.connections.favourites;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.repository.UserRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;
import com.lanrevex.lanrevex.xmpp.dbhelper.UserDBHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouritesViewModel_Factory implements Factory<FavouritesViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserDBHelper> mUserDBHelperProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public FavouritesViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<UserDBHelper> mUserDBHelperProvider, Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.mUserDBHelperProvider = mUserDBHelperProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public FavouritesViewModel get() {
    // The object exists before its base-class fields are set, so its constructor must not rely on
    // the Application or UserManager. They are only written on the next two lines.
    FavouritesViewModel instance = newInstance(userRepositoryProvider.get(), mUserDBHelperProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static FavouritesViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserDBHelper> mUserDBHelperProvider, Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new FavouritesViewModel_Factory(userRepositoryProvider, mUserDBHelperProvider, applicationProvider, userManagerProvider);
  }

  /**
   * An object made here has only the two constructor arguments and lacks the Application and
   * UserManager until a members injector runs on it.
   */
  public static FavouritesViewModel newInstance(UserRepository userRepository,
      UserDBHelper mUserDBHelper) {
    return new FavouritesViewModel(userRepository, mUserDBHelper);
  }
}
