/*
 * Sets the three dependencies that ScratchCardsActivity inherits from its base activity: the
 * fragment-level DispatchingAndroidInjector, the ViewModelProvider and the UserManager. The
 * providers are stored at construction but read only inside injectMembers. Each injection
 * therefore pulls current values from them in a fixed order.
 */
package com.lanrevex.lanrevex.ui.main.reward.cards;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ScratchCardsActivity_MembersInjector implements MembersInjector<ScratchCardsActivity> {
  /**
   * Source of the value handed to BaseActivity_MembersInjector.injectSupportFragmentInjector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  public ScratchCardsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<UserManager> userManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Same as the constructor. No provider is checked here, so a null provider fails only later,
   * when injectMembers calls get() on it.
   */
  public static MembersInjector<ScratchCardsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider,
      Provider<UserManager> userManagerProvider) {
    return new ScratchCardsActivity_MembersInjector(
        supportFragmentInjectorProvider, viewModelProvider, userManagerProvider);
  }

  /**
   * Every assignment goes through BaseActivity_MembersInjector because the target members sit on
   * the base activity. The activity must already exist, since this method fills it but never
   * creates it. The get() calls run in order: support fragment injector, ViewModelProvider, then
   * UserManager.
   */
  @Override
  public void injectMembers(ScratchCardsActivity instance) {
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
