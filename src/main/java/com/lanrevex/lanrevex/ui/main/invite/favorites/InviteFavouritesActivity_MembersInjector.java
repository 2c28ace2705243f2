/*
 * Fills the fields an InviteFavouritesActivity inherits from its base activity, after the activity
 * has been constructed elsewhere. The three providers are only stored when the injector is built.
 * Each injectMembers call then asks every provider for a value and hands it to a static setter on
 * the base activity's injector, so values are fetched at each injection rather than once.
 */
package com.lanrevex.lanrevex.ui.main.invite.favorites;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InviteFavouritesActivity_MembersInjector
    implements MembersInjector<InviteFavouritesActivity> {
  /**
   * Supplies the fragment injector passed on to the base activity; it is queried only inside
   * injectMembers, never at construction.
   */
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  public InviteFavouritesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<UserManager> userManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<InviteFavouritesActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<UserManager> userManagerProvider) {
    return new InviteFavouritesActivity_MembersInjector(
        supportFragmentInjectorProvider, viewModelProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(InviteFavouritesActivity instance) {
    // Writes in a fixed order: fragment injector, view-model provider, then user manager. Each
    // setter receives the value straight from its provider's get().
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
