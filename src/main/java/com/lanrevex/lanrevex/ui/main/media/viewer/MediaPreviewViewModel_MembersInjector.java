/*
 * Injects the Application and UserManager into a MediaPreviewViewModel that was created elsewhere.
 * It takes a value from each stored provider and passes it to BaseViewModel_MembersInjector,
 * mirroring the second half of the factory's get().
 */
package com.lanrevex.lanrevex.ui.main.media.viewer;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaPreviewViewModel_MembersInjector
    implements MembersInjector<MediaPreviewViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public MediaPreviewViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<MediaPreviewViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new MediaPreviewViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  /**
   * Requires an existing instance. Each call takes new values from both providers, so calling it
   * twice on one view model asks the providers twice.
   */
  @Override
  public void injectMembers(MediaPreviewViewModel instance) {
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
