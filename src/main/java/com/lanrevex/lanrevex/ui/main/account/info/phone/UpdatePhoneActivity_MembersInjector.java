/*
 * Sets the injected members of an UpdatePhoneActivity. It keeps three providers and, on
 * injectMembers, pulls one value from each and passes it to BaseActivity_MembersInjector's static
 * setters, so every member it sets is one declared for the base activity. It sets nothing specific
 * to UpdatePhoneActivity itself.
 */
package com.lanrevex.lanrevex.ui.main.account.info.phone;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UpdatePhoneActivity_MembersInjector implements MembersInjector<UpdatePhoneActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  public UpdatePhoneActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Same as the constructor: it stores the providers without calling them, so nothing is resolved
   * until injectMembers runs.
   */
  public static MembersInjector<UpdatePhoneActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    return new UpdatePhoneActivity_MembersInjector(supportFragmentInjectorProvider, viewModelProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(UpdatePhoneActivity instance) {
    // get() is called on every injectMembers, so whether two activities share a UserManager or
    // ViewModelProvider depends on the bindings behind these providers, not on this class.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
