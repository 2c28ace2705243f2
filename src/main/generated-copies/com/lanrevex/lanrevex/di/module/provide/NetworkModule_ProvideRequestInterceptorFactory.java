/*
 * Supplies the Interceptor type that both OkHttpClient factories in this package take, built by
 * NetworkModule.provideRequestInterceptor from a UserManager and a SharedPreferenceHelper, each
 * fetched from its Provider. get() passes them to the static provideRequestInterceptor, which
 * rejects a null result.
 */
package com.lanrevex.lanrevex.di.module.provide;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

/** Request interceptor object */
public final class NetworkModule_ProvideRequestInterceptorFactory
    implements Factory<Interceptor> {
  private final NetworkModule module;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  public NetworkModule_ProvideRequestInterceptorFactory(
      NetworkModule module,
      Provider<UserManager> userManagerProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
  }

  @Override
  public Interceptor get() {
    // On each call the user manager is fetched before the preference helper. The interceptor is
    // built from whatever instances these providers return at that moment.
    return provideRequestInterceptor(
        module, userManagerProvider.get(), sharedPreferenceHelperProvider.get());
  }

  public static NetworkModule_ProvideRequestInterceptorFactory create(
      NetworkModule module,
      Provider<UserManager> userManagerProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider) {
    return new NetworkModule_ProvideRequestInterceptorFactory(
        module, userManagerProvider, sharedPreferenceHelperProvider);
  }

  public static Interceptor provideRequestInterceptor(
      NetworkModule instance,
      UserManager userManager,
      SharedPreferenceHelper sharedPreferenceHelper) {
    // A null interceptor throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideRequestInterceptor(userManager, sharedPreferenceHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
