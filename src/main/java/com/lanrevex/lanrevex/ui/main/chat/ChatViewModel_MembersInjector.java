/*
 * Supplies the two base view model values, the Application and the UserManager, to a ChatViewModel
 * that already exists. injectMembers fetches each from its Provider once per call, the Application
 * first, and writes them through BaseViewModel_MembersInjector. ChatViewModel_Factory.get runs
 * these same two steps itself, so instances returned by that factory need no separate call here.
 */
package com.lanrevex.lanrevex.ui.main.chat;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatViewModel_MembersInjector implements MembersInjector<ChatViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public ChatViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ChatViewModel> create(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    return new ChatViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(ChatViewModel instance) {
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
