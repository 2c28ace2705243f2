/*
 * Fills the same three inherited fields on a BaseToolbarActivity as on a plain BaseActivity: the
 * fragment injector, the ViewModelProvider and the UserManager. It keeps its own three providers
 * but writes no fields itself. Each assignment is delegated to the static inject methods of
 * BaseActivity_MembersInjector, so any change to how those fields are set there applies here too.
 */
package com.lanrevex.lanrevex.ui.base.activity;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseToolbarActivity_MembersInjector<D extends ViewDataBinding, V extends BaseActivityViewModel> implements MembersInjector<BaseToolbarActivity<D, V>> {
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  public BaseToolbarActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static <D extends ViewDataBinding, V extends BaseActivityViewModel> MembersInjector<BaseToolbarActivity<D, V>> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    return new BaseToolbarActivity_MembersInjector<D, V>(supportFragmentInjectorProvider, viewModelProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(BaseToolbarActivity<D, V> instance) {
    // The order matches BaseActivity_MembersInjector.injectMembers, so both activity types have
    // their fields filled in the same sequence and stop at the same point if a provider throws.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
