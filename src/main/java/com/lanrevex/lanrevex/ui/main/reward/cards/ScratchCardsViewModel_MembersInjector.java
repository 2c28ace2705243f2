/*
 * Sets the Application and UserManager that ScratchCardsViewModel inherits from its base view
 * model on an object that already exists. It makes the same two helper calls that
 * ScratchCardsViewModel_Factory.get() makes after construction. This lets an instance from
 * newInstance be completed.
 */
package com.lanrevex.lanrevex.ui.main.reward.cards;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScratchCardsViewModel_MembersInjector implements MembersInjector<ScratchCardsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public ScratchCardsViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Wraps the two providers without checking them. A null provider fails only when injectMembers
   * runs.
   */
  public static MembersInjector<ScratchCardsViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new ScratchCardsViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  /**
   * Reads both providers on every call, application first and then userManager.
   */
  @Override
  public void injectMembers(ScratchCardsViewModel instance) {
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
