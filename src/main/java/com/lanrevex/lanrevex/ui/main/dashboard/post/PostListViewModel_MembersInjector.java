/*
 * Injects the Application and UserManager into an already constructed PostListViewModel, reusing
 * the BaseViewModel setters. It performs the same field step that PostListViewModel_Factory.get()
 * runs after construction, without building the object itself.
 */
package com.lanrevex.lanrevex.ui.main.dashboard.post;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostListViewModel_MembersInjector implements MembersInjector<PostListViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public PostListViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<PostListViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new PostListViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(PostListViewModel instance) {
    // A value is drawn from each provider on every call. Injecting the same instance twice
    // overwrites both fields with whatever the providers return at that time.
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
