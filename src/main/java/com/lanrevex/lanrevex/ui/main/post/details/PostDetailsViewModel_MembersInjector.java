/*
 * Sets the Application and UserManager that PostDetailsViewModel inherits, on an instance that
 * already exists, by taking each value from its provider and passing it to
 * BaseViewModel_MembersInjector. These are the same two writes that
 * PostDetailsViewModel_Factory.get() makes after construction.
 */
package com.lanrevex.lanrevex.ui.main.post.details;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostDetailsViewModel_MembersInjector implements MembersInjector<PostDetailsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public PostDetailsViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    // The providers are only stored here. Nothing is fetched from them until injectMembers runs.
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<PostDetailsViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new PostDetailsViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(PostDetailsViewModel instance) {
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
