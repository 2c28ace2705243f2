/*
 * Sets the Application and UserManager members of an already created FilePickerViewModel; both are
 * declared on its base view model class. These two steps match those in
 * FilePickerViewModel_Factory.get(), so any change to the base members has to be applied in both
 * classes.
 */
package com.lanrevex.lanrevex.ui.main.media.gallery;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilePickerViewModel_MembersInjector implements MembersInjector<FilePickerViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public FilePickerViewModel_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<FilePickerViewModel> create(
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new FilePickerViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  /**
   * Reads each provider once per call and injects the Application before the UserManager; if a
   * provider throws, the later member is never set.
   */
  @Override
  public void injectMembers(FilePickerViewModel instance) {
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
