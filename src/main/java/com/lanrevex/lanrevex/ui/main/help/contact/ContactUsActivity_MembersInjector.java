/*
 * Fills the inherited fields of an existing ContactUsActivity. It stores one Provider per
 * dependency, and each injectMembers call pulls a value from each Provider and passes it to
 * BaseActivity_MembersInjector's static setters. Every field it sets therefore belongs to the base
 * activity, and none is declared only on ContactUsActivity. An instance comes from create or from
 * the constructor, and both need all three providers.
 */
package com.lanrevex.lanrevex.ui.main.help.contact;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ContactUsActivity_MembersInjector implements MembersInjector<ContactUsActivity> {
  /**
   * Providers are only stored here; no value is resolved until injectMembers calls get, so
   * resolution happens at injection time rather than at construction.
   */
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  public ContactUsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Static entry point that does the same as the constructor and returns the instance typed as a
   * MembersInjector.
   */
  public static MembersInjector<ContactUsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    return new ContactUsActivity_MembersInjector(
        supportFragmentInjectorProvider,
        viewModelProvider,
        userManagerProvider);
  }

  @Override
  public void injectMembers(ContactUsActivity instance) {
    // The setters run in a fixed order: fragment injector, then view-model provider, then user
    // manager. If a provider throws partway, the fields after it stay unset. Calling this twice on
    // one activity sets all three fields again with freshly fetched values.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
