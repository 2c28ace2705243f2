/*
 * Dagger members injector that fills the userRepository field of a LogoutService that already
 * exists. injectMembers takes a UserRepository from the provider and passes it to the static
 * injectUserRepository, which can also be called directly with a ready value.
 */
package com.lanrevex.lanrevex.data.service;

import com.lanrevex.lanrevex.data.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LogoutService_MembersInjector implements MembersInjector<LogoutService> {
  private final Provider<UserRepository> userRepositoryProvider;

  public LogoutService_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<LogoutService> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new LogoutService_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(LogoutService instance) {
    // The provider is asked again on every call, so injecting the same service twice overwrites
    // the field.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.lanrevex.lanrevex.data.service.LogoutService.userRepository")
  public static void injectUserRepository(LogoutService instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
