/*
 * Supplies MediaDetailViewModel instances: get() builds one with the no-argument constructor, then
 * fills the Application and UserManager fields declared by its base view model, reading each
 * provider at that moment.
 */
package com.lanrevex.lanrevex.ui.main.media.gallery.gallerydetails;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaDetailViewModel_Factory implements Factory<MediaDetailViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public MediaDetailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Each call makes a new view model and asks both providers again; injection runs only after
   * construction because the fields are set on the finished object.
   */
  @Override
  public MediaDetailViewModel get() {
    MediaDetailViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static MediaDetailViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new MediaDetailViewModel_Factory(applicationProvider, userManagerProvider);
  }

  public static MediaDetailViewModel newInstance() {
    return new MediaDetailViewModel();
  }
}
