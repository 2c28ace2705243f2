/*
 * Injects a LinkedAccountActivity with the three dependencies declared by its base activity: the
 * injector used to dispatch fragment injection, the ViewModelProvider and the UserManager. The
 * providers are captured when the injector is built and are called only inside injectMembers. All
 * writes go through BaseActivity_MembersInjector's static setters, so any change to those base
 * fields is made in one place.
 */
package com.lanrevex.lanrevex.ui.main.account.info.linkedaccounts;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LinkedAccountActivity_MembersInjector implements MembersInjector<LinkedAccountActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * No provider is called here; the constructor only records the three references.
   */
  public LinkedAccountActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Equivalent to calling the constructor, but returns the general MembersInjector type.
   */
  public static MembersInjector<LinkedAccountActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    return new LinkedAccountActivity_MembersInjector(supportFragmentInjectorProvider, viewModelProvider, userManagerProvider);
  }

  /**
   * This must happen before the activity reads these fields, since this injector has not set them
   * until it runs.
   */
  @Override
  public void injectMembers(LinkedAccountActivity instance) {
    // Values are pulled from the providers at call time, so injecting one activity twice
    // overwrites all three fields.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
