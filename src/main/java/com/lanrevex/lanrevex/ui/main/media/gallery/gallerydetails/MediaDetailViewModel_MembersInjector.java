/*
 * Fills the base view model fields of a MediaDetailViewModel that was created elsewhere, passing
 * the Application and UserManager from its two providers to BaseViewModel_MembersInjector. It does
 * the same field work as the factory's get() but does not build the object.
 */
package com.lanrevex.lanrevex.ui.main.media.gallery.gallerydetails;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaDetailViewModel_MembersInjector implements MembersInjector<MediaDetailViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public MediaDetailViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<MediaDetailViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new MediaDetailViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  /**
   * Providers are queried on every call rather than cached here, so whatever they return at that
   * moment is what goes into the instance.
   */
  @Override
  public void injectMembers(MediaDetailViewModel instance) {
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
