/*
 * Injects the Application and UserManager fields that OtpViewModel inherits into an already
 * constructed instance. These are the same two steps that OtpViewModel_Factory.get() performs
 * after calling the constructor.
 */
package com.lanrevex.lanrevex.ui.main.auth.otp;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtpViewModel_MembersInjector implements MembersInjector<OtpViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Only the two base-view-model providers are needed; the repository is a constructor argument
   * and is not handled here.
   */
  public OtpViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<OtpViewModel> create(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new OtpViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(OtpViewModel instance) {
    // The order is Application, then UserManager; if the first provider throws, the second field
    // stays unset.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
