/*
 * Dagger factory that builds an InvitationRepository from a UserManager and an InvitationApi. get
 * resolves both providers and creates a new repository each time; newInstance builds one from
 * values in hand.
 */
package com.lanrevex.lanrevex.data.repository;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.remote.api.InvitationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitationRepository_Factory implements Factory<InvitationRepository> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<InvitationApi> invitationApiProvider;

  public InvitationRepository_Factory(Provider<UserManager> userManagerProvider,
      Provider<InvitationApi> invitationApiProvider) {
    this.userManagerProvider = userManagerProvider;
    this.invitationApiProvider = invitationApiProvider;
  }

  @Override
  public InvitationRepository get() {
    // Both providers are read only here, never in the constructor.
    return newInstance(userManagerProvider.get(), invitationApiProvider.get());
  }

  public static InvitationRepository_Factory create(Provider<UserManager> userManagerProvider,
      Provider<InvitationApi> invitationApiProvider) {
    return new InvitationRepository_Factory(userManagerProvider, invitationApiProvider);
  }

  public static InvitationRepository newInstance(UserManager userManager,
      InvitationApi invitationApi) {
    return new InvitationRepository(userManager, invitationApi);
  }
}
