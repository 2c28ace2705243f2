/*
 * Builds DocPickerViewModel instances for dependency injection. get() constructs a bare view model
 * with newInstance, then sets its Application and UserManager through
 * BaseViewModel_MembersInjector, drawing both values from the stored providers at the time of the
 * call.
 */
package com.lanrevex.lanrevex.ui.main.media.gallery.docfiles;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocPickerViewModel_Factory implements Factory<DocPickerViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public DocPickerViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static DocPickerViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new DocPickerViewModel_Factory(applicationProvider, userManagerProvider);
  }

  /**
   * Creates the view model with no members set; a caller that uses this directly must inject the
   * Application and UserManager on its own.
   */
  public static DocPickerViewModel newInstance() {
    return new DocPickerViewModel();
  }

  /**
   * Each call returns a new view model, since newInstance runs every time.
   */
  @Override
  public DocPickerViewModel get() {
    DocPickerViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }
}
