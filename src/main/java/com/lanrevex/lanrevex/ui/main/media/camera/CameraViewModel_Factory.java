/*
 * Builds CameraViewModel instances for dependency injection. get() constructs a bare view model
 * with newInstance, then sets its Application and UserManager through
 * BaseViewModel_MembersInjector, pulling both values from the stored providers at call time.
 */
package com.lanrevex.lanrevex.ui.main.media.camera;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraViewModel_Factory implements Factory<CameraViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public CameraViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static CameraViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new CameraViewModel_Factory(applicationProvider, userManagerProvider);
  }

  /**
   * Creates the view model with no members set; a caller that uses this directly must inject the
   * Application and UserManager itself.
   */
  public static CameraViewModel newInstance() {
    return new CameraViewModel();
  }

  /**
   * Each call returns a new view model, because newInstance runs every time.
   */
  @Override
  public CameraViewModel get() {
    CameraViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }
}
