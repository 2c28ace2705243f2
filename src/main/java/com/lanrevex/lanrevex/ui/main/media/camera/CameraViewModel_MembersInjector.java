/*
 * Sets the Application and UserManager members of an already created CameraViewModel; both are
 * declared on its base view model class. These two steps repeat those in
 * CameraViewModel_Factory.get(), so a change to the base members must be made in both classes.
 */
package com.lanrevex.lanrevex.ui.main.media.camera;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraViewModel_MembersInjector implements MembersInjector<CameraViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public CameraViewModel_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<CameraViewModel> create(
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new CameraViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  /**
   * Reads each provider once per call and injects the Application before the UserManager; if a
   * provider throws, the later member stays unset.
   */
  @Override
  public void injectMembers(CameraViewModel instance) {
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
