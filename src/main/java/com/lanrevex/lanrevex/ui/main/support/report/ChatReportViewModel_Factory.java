/*
 * Builds chat report view models. get takes a user repository from its provider and passes it to
 * the constructor, then sets the application and user manager through the base view model's
 * setters. create wraps the three providers, and newInstance performs only the constructor call.
 */
package com.lanrevex.lanrevex.ui.main.support.report;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.data.repository.UserRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatReportViewModel_Factory implements Factory<ChatReportViewModel> {
  /**
   * Source of the UserRepository passed as the view model's only constructor argument.
   */
  private final Provider<UserRepository> mProfileRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public ChatReportViewModel_Factory(Provider<UserRepository> mProfileRepositoryProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.mProfileRepositoryProvider = mProfileRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ChatReportViewModel get() {
    // The constructor runs first, so it cannot rely on the application or user manager that this
    // factory sets afterwards.
    ChatReportViewModel instance = newInstance(mProfileRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static ChatReportViewModel_Factory create(
      Provider<UserRepository> mProfileRepositoryProvider, Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new ChatReportViewModel_Factory(mProfileRepositoryProvider, applicationProvider, userManagerProvider);
  }

  public static ChatReportViewModel newInstance(UserRepository mProfileRepository) {
    // No field setters run here.
    return new ChatReportViewModel(mProfileRepository);
  }
}
