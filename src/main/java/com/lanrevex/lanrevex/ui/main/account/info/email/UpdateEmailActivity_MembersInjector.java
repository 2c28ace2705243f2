/*
 * Sets up an UpdateEmailActivity by filling the fields it inherits from the base activity: the
 * fragment injector, the ViewModelProvider and the UserManager. Each field is written through
 * BaseActivity_MembersInjector's static methods, and this class adds no activity-specific fields.
 * The providers are held as references and asked for values only when injectMembers runs, so the
 * timing of injection decides when each dependency is resolved.
 */
package com.lanrevex.lanrevex.ui.main.account.info.email;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UpdateEmailActivity_MembersInjector implements MembersInjector<UpdateEmailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Keeps the three provider references unchanged; no dependency is resolved during construction.
   */
  public UpdateEmailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Static factory that matches the constructor and exposes the result only as a MembersInjector.
   */
  public static MembersInjector<UpdateEmailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    return new UpdateEmailActivity_MembersInjector(supportFragmentInjectorProvider, viewModelProvider, userManagerProvider);
  }

  /**
   * Callers must run this before the activity uses its injected fields, because nothing else in
   * this class assigns them.
   */
  @Override
  public void injectMembers(UpdateEmailActivity instance) {
    // Every provider is queried anew here, so a repeat call on one activity replaces each of the
    // three values.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
