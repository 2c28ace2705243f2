/*
 * Sets the Application and UserManager members of an already created DocPickerViewModel; both are
 * declared on its base view model class. These two steps duplicate those in
 * DocPickerViewModel_Factory.get(), so a change to the base members has to be repeated in both
 * classes.
 */
package com.lanrevex.lanrevex.ui.main.media.gallery.docfiles;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocPickerViewModel_MembersInjector implements MembersInjector<DocPickerViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public DocPickerViewModel_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<DocPickerViewModel> create(
      Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new DocPickerViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  /**
   * Reads each provider once per call and injects the Application before the UserManager; if a
   * provider throws, the later member stays unset.
   */
  @Override
  public void injectMembers(DocPickerViewModel instance) {
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
