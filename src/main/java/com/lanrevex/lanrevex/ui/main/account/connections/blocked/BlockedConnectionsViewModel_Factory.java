/*
 * Creates BlockedConnectionsViewModel instances in two stages. First it constructs the view model
 * with a UserRepository and a UserDBHelper, then it injects the application and user manager
 * fields inherited from the base view model. None of the four stored providers is read until
 * get(), which fetches a value from each on every call and returns a new view model each time.
 */
package com.lanrevex.lanrevex.ui.main.account.connections.blocked;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.repository.UserRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;
import com.lanrevex.lanrevex.xmpp.dbhelper.UserDBHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockedConnectionsViewModel_Factory implements Factory<BlockedConnectionsViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The field name follows the view model constructor's parameter name mUserDBHelper.
   */
  private final Provider<UserDBHelper> mUserDBHelperProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public BlockedConnectionsViewModel_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserDBHelper> mUserDBHelperProvider, Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.mUserDBHelperProvider = mUserDBHelperProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static BlockedConnectionsViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserDBHelper> mUserDBHelperProvider, Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new BlockedConnectionsViewModel_Factory(userRepositoryProvider, mUserDBHelperProvider, applicationProvider, userManagerProvider);
  }

  /**
   * Runs the constructor alone without setting the base fields, so a caller using it directly must
   * still inject the application and user manager, for example through
   * BlockedConnectionsViewModel_MembersInjector.
   */
  public static BlockedConnectionsViewModel newInstance(UserRepository userRepository,
      UserDBHelper mUserDBHelper) {
    return new BlockedConnectionsViewModel(userRepository, mUserDBHelper);
  }

  @Override
  public BlockedConnectionsViewModel get() {
    // The constructor dependencies are resolved first, in parameter order: repository, then
    // database helper.
    BlockedConnectionsViewModel instance = newInstance(userRepositoryProvider.get(), mUserDBHelperProvider.get());
    // The base fields are set only after the instance exists, so the view model's constructor
    // cannot rely on the application or user manager.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }
}
