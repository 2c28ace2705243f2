/*
 * Sets the application and user manager on an already built chat report view model, taking one
 * value from each stored provider per injectMembers call. These are the same two fields the chat
 * report view model factory sets right after construction.
 */
package com.lanrevex.lanrevex.ui.main.support.report;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatReportViewModel_MembersInjector implements MembersInjector<ChatReportViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public ChatReportViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ChatReportViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new ChatReportViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  /**
   * Nothing passed to the constructor is touched, so this works only on instances created
   * elsewhere.
   */
  @Override
  public void injectMembers(ChatReportViewModel instance) {
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
