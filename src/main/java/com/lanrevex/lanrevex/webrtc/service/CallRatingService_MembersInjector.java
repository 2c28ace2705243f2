/*
 * Assigns the user repository and preference helper fields of a CallRatingService that already
 * exists, taking each value from its provider when injectMembers runs. The two static setters
 * write the fields directly, so those fields must be reachable from this package. Each setter can
 * also be called alone to set one field without touching the other.
 */
package com.lanrevex.lanrevex.webrtc.service;

import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper;
import com.lanrevex.lanrevex.data.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CallRatingService_MembersInjector implements MembersInjector<CallRatingService> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  public CallRatingService_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
  }

  public static MembersInjector<CallRatingService> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider) {
    return new CallRatingService_MembersInjector(userRepositoryProvider, sharedPreferenceHelperProvider);
  }

  @Override
  public void injectMembers(CallRatingService instance) {
    // The repository is set before the preferences. Each line calls its provider anew, so
    // repeating injectMembers replaces both fields with whatever the providers return at that
    // moment.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectSharedPreferenceHelper(instance, sharedPreferenceHelperProvider.get());
  }

  /**
   * Writes the given value with no null check, overwriting any earlier value; the preference
   * setter below works the same way.
   */
  @InjectedFieldSignature("com.lanrevex.lanrevex.webrtc.service.CallRatingService.userRepository")
  public static void injectUserRepository(CallRatingService instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  @InjectedFieldSignature("com.lanrevex.lanrevex.webrtc.service.CallRatingService.sharedPreferenceHelper")
  public static void injectSharedPreferenceHelper(CallRatingService instance,
      SharedPreferenceHelper sharedPreferenceHelper) {
    instance.sharedPreferenceHelper = sharedPreferenceHelper;
  }
}
