/*
 * Sets the Application and UserManager that PostNotificationViewModel inherits from its base view
 * model, on an instance built elsewhere. The two providers are stored at creation and read only
 * inside injectMembers. Their values are forwarded to BaseViewModel_MembersInjector, matching what
 * PostNotificationViewModel_Factory does after constructing.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy.notification.post;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostNotificationViewModel_MembersInjector implements MembersInjector<PostNotificationViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public PostNotificationViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<PostNotificationViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new PostNotificationViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(PostNotificationViewModel instance) {
    // Application is injected before UserManager, and each call fetches both providers again
    // without a null check.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
