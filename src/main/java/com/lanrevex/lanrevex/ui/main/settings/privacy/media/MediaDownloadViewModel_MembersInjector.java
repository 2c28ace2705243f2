/*
 * Sets the Application and UserManager that MediaDownloadViewModel inherits from its base view
 * model, on an instance that already exists. The two stored providers are read only when
 * injectMembers runs, and the values are handed to BaseViewModel_MembersInjector.
 * MediaDownloadViewModel_Factory does the same two steps itself after constructing.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy.media;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaDownloadViewModel_MembersInjector implements MembersInjector<MediaDownloadViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public MediaDownloadViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<MediaDownloadViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new MediaDownloadViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(MediaDownloadViewModel instance) {
    // The order is Application first, then UserManager, and null values are not rejected here.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
