/*
 * Produces MediaPreviewViewModel objects for whoever asks. get() constructs one with no arguments
 * and then injects the Application and the UserManager into the base view model's members through
 * BaseViewModel_MembersInjector. That is why the constructor takes no parameters.
 */
package com.lanrevex.lanrevex.ui.main.media.viewer;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaPreviewViewModel_Factory implements Factory<MediaPreviewViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public MediaPreviewViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public MediaPreviewViewModel get() {
    MediaPreviewViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static MediaPreviewViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new MediaPreviewViewModel_Factory(applicationProvider, userManagerProvider);
  }

  /**
   * Creates the view model only; its Application and UserManager are not set by this method, so
   * only get() returns a fully injected instance.
   */
  public static MediaPreviewViewModel newInstance() {
    return new MediaPreviewViewModel();
  }
}
