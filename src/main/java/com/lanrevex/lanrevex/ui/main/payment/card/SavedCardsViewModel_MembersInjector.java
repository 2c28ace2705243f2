/*
 * Sets the two base view-model fields, application then user manager, on an existing
 * SavedCardsViewModel, matching the field step of SavedCardsViewModel_Factory.get(). Repository
 * and Gson are left alone because only the constructor receives them.
 */
package com.lanrevex.lanrevex.ui.main.payment.card;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SavedCardsViewModel_MembersInjector implements MembersInjector<SavedCardsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public SavedCardsViewModel_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<SavedCardsViewModel> create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new SavedCardsViewModel_MembersInjector(applicationProvider, userManagerProvider);
  }

  /**
   * Both providers are asked on every call, so injecting the same instance twice assigns whatever
   * the providers return at that time, which for unscoped providers may be new objects.
   */
  @Override
  public void injectMembers(SavedCardsViewModel instance) {
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
