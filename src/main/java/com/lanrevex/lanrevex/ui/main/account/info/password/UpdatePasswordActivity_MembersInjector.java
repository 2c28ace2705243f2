/*
 * Fills an UpdatePasswordActivity that already exists with its fragment injector,
 * ViewModelProvider and UserManager. Each injectMembers call takes one value from each stored
 * provider and hands it to the matching static setter of BaseActivity_MembersInjector, so the
 * fields assigned are the ones the base-activity setters handle. Providers are only stored at
 * construction and are read during injection.
 */
package com.lanrevex.lanrevex.ui.main.account.info.password;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UpdatePasswordActivity_MembersInjector implements MembersInjector<UpdatePasswordActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  public UpdatePasswordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<UpdatePasswordActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    return new UpdatePasswordActivity_MembersInjector(supportFragmentInjectorProvider, viewModelProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(UpdatePasswordActivity instance) {
    // The setters run in a fixed order, each right after its provider's get(), so an exception
    // from a later provider leaves the earlier fields already set.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
