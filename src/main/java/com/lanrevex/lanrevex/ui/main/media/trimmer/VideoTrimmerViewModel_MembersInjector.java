/*
 * Sets the Application and UserManager on a VideoTrimmerViewModel that already exists. It reads
 * each stored provider and passes the value to BaseViewModel_MembersInjector, performing the same
 * two steps as the factory's get() without creating the instance.
 */
package com.lanrevex.lanrevex.ui.main.media.trimmer;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoTrimmerViewModel_MembersInjector
    implements MembersInjector<VideoTrimmerViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public VideoTrimmerViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<VideoTrimmerViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new VideoTrimmerViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  /**
   * The instance must already exist when this runs. Both providers are read afresh on each call,
   * so any sharing of values between view models comes from the providers, not from this class.
   */
  @Override
  public void injectMembers(VideoTrimmerViewModel instance) {
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
