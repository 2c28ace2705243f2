/*
 * Sets only the base view model members, the application and the user manager, on an existing
 * BlockedConnectionsViewModel. The repository and database helper are constructor arguments that
 * only BlockedConnectionsViewModel_Factory supplies, which is why two providers are enough here.
 * Every injectMembers call reads a value from both providers.
 */
package com.lanrevex.lanrevex.ui.main.account.connections.blocked;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockedConnectionsViewModel_MembersInjector implements MembersInjector<BlockedConnectionsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public BlockedConnectionsViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<BlockedConnectionsViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new BlockedConnectionsViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(BlockedConnectionsViewModel instance) {
    // The application is injected before the user manager, and a provider that throws leaves the
    // remaining field unset.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
