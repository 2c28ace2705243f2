/*
 * Sets the Application and UserManager on an EditProfilePhotoViewModel built elsewhere. It fetches
 * each value from its provider and passes it to BaseViewModel_MembersInjector.
 * EditProfilePhotoViewModel_Factory.get repeats the same two steps itself, so a change to these
 * base fields must be made in both places.
 */
package com.lanrevex.lanrevex.ui.main.profile.myprofile.edit;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfilePhotoViewModel_MembersInjector implements MembersInjector<EditProfilePhotoViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public EditProfilePhotoViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<EditProfilePhotoViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new EditProfilePhotoViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(EditProfilePhotoViewModel instance) {
    // The Application is set before the UserManager. If the first provider throws, the UserManager
    // is never fetched.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
