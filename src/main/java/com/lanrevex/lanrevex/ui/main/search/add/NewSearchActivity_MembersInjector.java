/*
 * Fills the dependencies that NewSearchActivity inherits from its base activity. The constructor
 * and create only store three providers. Each injectMembers call then asks every provider for one
 * value and passes it to the matching static setter on BaseActivity_MembersInjector, in the order
 * fragment injector, view model provider, user manager. The injector keeps no per-instance state,
 * so one injector can serve any number of activity instances.
 */
package com.lanrevex.lanrevex.ui.main.search.add;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewSearchActivity_MembersInjector implements MembersInjector<NewSearchActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Only stores the providers without calling them, so nothing is resolved until injectMembers
   * runs.
   */
  public NewSearchActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<UserManager> userManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Has the same effect as the constructor but returns the MembersInjector interface, so callers
   * do not depend on this class.
   */
  public static MembersInjector<NewSearchActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<UserManager> userManagerProvider) {
    return new NewSearchActivity_MembersInjector(
        supportFragmentInjectorProvider, viewModelProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(NewSearchActivity instance) {
    // Only BaseActivity setters are invoked, so this injector sets nothing declared on
    // NewSearchActivity itself, and the instance must already be constructed.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
