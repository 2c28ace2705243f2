/*
 * Builds a MyProfileViewModel from seven providers. The first five (user repository, upload
 * manager, mobile-number validator, Gson and compression manager) feed the constructor through
 * newInstance. The last two (Application and UserManager) are set afterwards through
 * BaseViewModel_MembersInjector. The providers are held from construction and read only in get(),
 * so each get() yields a new view model built from their current values.
 */
package com.lanrevex.lanrevex.ui.main.profile.myprofile;

import android.app.Application;

import com.google.gson.Gson;
import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.common.handler.MobileNoValidator;
import com.lanrevex.lanrevex.common.manager.HzUploadManager;
import com.lanrevex.lanrevex.compresser.CompressionManager;
import com.lanrevex.lanrevex.data.repository.UserRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyProfileViewModel_Factory implements Factory<MyProfileViewModel> {
  /**
   * Although the field is named for a profile repository, it supplies a UserRepository, and that
   * value is passed as the first constructor argument.
   */
  private final Provider<UserRepository> profileRepositoryProvider;

  private final Provider<HzUploadManager> uploadManagerProvider;

  private final Provider<MobileNoValidator> mobileNoValidatorProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<CompressionManager> compressionManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public MyProfileViewModel_Factory(Provider<UserRepository> profileRepositoryProvider,
      Provider<HzUploadManager> uploadManagerProvider,
      Provider<MobileNoValidator> mobileNoValidatorProvider, Provider<Gson> mGsonProvider,
      Provider<CompressionManager> compressionManagerProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.uploadManagerProvider = uploadManagerProvider;
    this.mobileNoValidatorProvider = mobileNoValidatorProvider;
    this.mGsonProvider = mGsonProvider;
    this.compressionManagerProvider = compressionManagerProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MyProfileViewModel_Factory create(
      Provider<UserRepository> profileRepositoryProvider,
      Provider<HzUploadManager> uploadManagerProvider,
      Provider<MobileNoValidator> mobileNoValidatorProvider, Provider<Gson> mGsonProvider,
      Provider<CompressionManager> compressionManagerProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new MyProfileViewModel_Factory(profileRepositoryProvider, uploadManagerProvider, mobileNoValidatorProvider, mGsonProvider, compressionManagerProvider, applicationProvider, userManagerProvider);
  }

  /**
   * The argument order must match MyProfileViewModel's constructor. An object made here lacks its
   * Application and UserManager until they are injected.
   */
  public static MyProfileViewModel newInstance(UserRepository profileRepository,
      HzUploadManager uploadManager, MobileNoValidator mobileNoValidator, Gson mGson,
      CompressionManager compressionManager) {
    return new MyProfileViewModel(profileRepository, uploadManager, mobileNoValidator, mGson, compressionManager);
  }

  @Override
  public MyProfileViewModel get() {
    // The arguments are evaluated from left to right, so the providers are called in the order
    // listed. If one of them throws, no instance is created and the later providers are not
    // called.
    MyProfileViewModel instance = newInstance(profileRepositoryProvider.get(), uploadManagerProvider.get(), mobileNoValidatorProvider.get(), mGsonProvider.get(), compressionManagerProvider.get());
    // The base members can only be set once the object exists. get() sets both before returning,
    // so its callers always receive a fully wired view model.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }
}
