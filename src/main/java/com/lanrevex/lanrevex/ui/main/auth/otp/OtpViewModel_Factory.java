/*
 * Builds OtpViewModel in two steps. First it constructs the view model with the
 * AuthenticationRepository. Then it fills the Application and UserManager fields that the base
 * view model declares. The three providers are stored once, and each get() call resolves each of
 * them once to make a new instance.
 */
package com.lanrevex.lanrevex.ui.main.auth.otp;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.repository.AuthenticationRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtpViewModel_Factory implements Factory<OtpViewModel> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public OtpViewModel_Factory(Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static OtpViewModel_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new OtpViewModel_Factory(authenticationRepositoryProvider, applicationProvider, userManagerProvider);
  }

  /**
   * Runs only the constructor step; the base-class Application and UserManager fields are not set
   * by this method, and get() sets them afterwards.
   */
  public static OtpViewModel newInstance(AuthenticationRepository authenticationRepository) {
    return new OtpViewModel(authenticationRepository);
  }

  @Override
  public OtpViewModel get() {
    // Every get() creates a new OtpViewModel; only the repository goes through the constructor.
    OtpViewModel instance = newInstance(authenticationRepositoryProvider.get());
    // Field injection happens after the constructor returns, so the view model's constructor
    // cannot rely on Application or UserManager being set yet.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    // UserManager is injected last; if the application provider throws, this line is never reached
    // and no instance is returned.
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }
}
