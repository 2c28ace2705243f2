/*
 * Fills the injectable fields of a PosterInvitationActivity after the instance has been created,
 * instead of passing them to a constructor. The three stored providers are each asked for a value
 * on every injectMembers call. Each value goes to the matching BaseActivity_MembersInjector
 * setter, so only fields declared on the base activity are set.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy.poster;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PosterInvitationActivity_MembersInjector implements MembersInjector<PosterInvitationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  public PosterInvitationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider, Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, exposing the result only through the
   * MembersInjector interface.
   */
  public static MembersInjector<PosterInvitationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider, Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    return new PosterInvitationActivity_MembersInjector(supportFragmentInjectorProvider, viewModelProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(PosterInvitationActivity instance) {
    // The fields are assigned in this order; a provider that throws ends injection and leaves the
    // remaining fields unset.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
