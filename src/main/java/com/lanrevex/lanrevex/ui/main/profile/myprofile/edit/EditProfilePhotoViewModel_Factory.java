/*
 * Builds an EditProfilePhotoViewModel in two stages. The constructor receives a UserRepository,
 * and the Application and UserManager are set afterwards through BaseViewModel_MembersInjector.
 * The providers are captured once and read on every get call, and newInstance calls new each time,
 * so each get returns a separate view model.
 */
package com.lanrevex.lanrevex.ui.main.profile.myprofile.edit;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.repository.UserRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfilePhotoViewModel_Factory implements Factory<EditProfilePhotoViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public EditProfilePhotoViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public EditProfilePhotoViewModel get() {
    // The Application and UserManager are set only after the constructor returns, so the
    // constructor cannot rely on them. The instance is returned only once both are set.
    EditProfilePhotoViewModel instance = newInstance(userRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static EditProfilePhotoViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new EditProfilePhotoViewModel_Factory(userRepositoryProvider, applicationProvider, userManagerProvider);
  }

  /**
   * Takes only the repository and does not set the Application or UserManager, so an instance from
   * here has neither.
   */
  public static EditProfilePhotoViewModel newInstance(UserRepository userRepository) {
    return new EditProfilePhotoViewModel(userRepository);
  }
}
