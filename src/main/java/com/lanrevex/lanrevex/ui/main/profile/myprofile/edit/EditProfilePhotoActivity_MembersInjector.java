/*
 * Fills the injectable fields of an EditProfilePhotoActivity that already exists with a fragment
 * injector, a ViewModelProvider and a UserManager. The three providers are stored when the object
 * is built, through the constructor or the static create method, and are read only when
 * injectMembers runs. Each run asks every provider for a value afresh and hands it to
 * BaseActivity_MembersInjector, so the activity's fields are set through that shared helper and
 * not here.
 */
package com.lanrevex.lanrevex.ui.main.profile.myprofile.edit;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EditProfilePhotoActivity_MembersInjector implements MembersInjector<EditProfilePhotoActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  public EditProfilePhotoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Same as calling the constructor; the providers are kept exactly as passed, with no null check.
   */
  public static MembersInjector<EditProfilePhotoActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    return new EditProfilePhotoActivity_MembersInjector(supportFragmentInjectorProvider, viewModelProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(EditProfilePhotoActivity instance) {
    // The order is fixed: fragment injector, then ViewModelProvider, then UserManager. If one
    // provider throws, the later fields stay unset.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
