/*
 * Fills the injected members of a DocPickerActivity from three providers: the dispatching injector
 * for its fragments, a ViewModelProvider and the UserManager. The providers are kept from
 * construction, directly or through create, and are queried only when injectMembers runs. Every
 * member is declared on the base activity, so each assignment is handed to
 * BaseActivity_MembersInjector.
 */
package com.lanrevex.lanrevex.ui.main.media.gallery.docfiles;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DocPickerActivity_MembersInjector
    implements MembersInjector<DocPickerActivity> {
  /**
   * Supplies the DispatchingAndroidInjector<Object> that the base activity receives as its support
   * fragment injector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  public DocPickerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<UserManager> userManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returning the injector typed as
   * MembersInjector<DocPickerActivity>.
   */
  public static MembersInjector<DocPickerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<UserManager> userManagerProvider) {
    return new DocPickerActivity_MembersInjector(
        supportFragmentInjectorProvider, viewModelProvider, userManagerProvider);
  }

  /**
   * Sets the three base-activity members in a fixed order; if a provider throws in get(),
   * injection stops there and the members after it remain unset.
   */
  @Override
  public void injectMembers(DocPickerActivity instance) {
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
