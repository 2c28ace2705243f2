/*
 * Builds FilePickerViewModel instances for dependency injection. get() creates a bare view model
 * with newInstance, then assigns its Application and UserManager through
 * BaseViewModel_MembersInjector, taking both values from the stored providers when it is called.
 */
package com.lanrevex.lanrevex.ui.main.media.gallery;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilePickerViewModel_Factory implements Factory<FilePickerViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public FilePickerViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static FilePickerViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new FilePickerViewModel_Factory(applicationProvider, userManagerProvider);
  }

  /**
   * Returns a view model with no members set; a caller that uses this directly has to inject the
   * Application and UserManager itself.
   */
  public static FilePickerViewModel newInstance() {
    return new FilePickerViewModel();
  }

  /**
   * Each call yields a new view model, because newInstance is invoked every time.
   */
  @Override
  public FilePickerViewModel get() {
    FilePickerViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }
}
