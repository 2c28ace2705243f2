/*
 * Builds VideoTrimmerViewModel instances on demand. get() creates one through the no-argument
 * constructor and then sets its Application and UserManager through BaseViewModel_MembersInjector.
 * The view model therefore takes no constructor parameters, and its dependencies arrive as members
 * of its base class.
 */
package com.lanrevex.lanrevex.ui.main.media.trimmer;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoTrimmerViewModel_Factory implements Factory<VideoTrimmerViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public VideoTrimmerViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public VideoTrimmerViewModel get() {
    VideoTrimmerViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static VideoTrimmerViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new VideoTrimmerViewModel_Factory(applicationProvider, userManagerProvider);
  }

  /**
   * Returns a bare view model that has nothing from the providers set on it, so callers that need
   * the Application or UserManager in place go through get() instead.
   */
  public static VideoTrimmerViewModel newInstance() {
    return new VideoTrimmerViewModel();
  }
}
