/*
 * Populates three fields of an existing BaseActivity: its fragment dispatching injector, its
 * ViewModelProvider and its UserManager. The injector holds one Provider per field. injectMembers
 * asks each provider in turn and hands the value to the matching static inject method, which
 * writes the field directly. The static methods are public and generic over the binding and
 * view-model types, so the subclass injector in BaseToolbarActivity_MembersInjector reuses them to
 * fill the same inherited fields.
 */
package com.lanrevex.lanrevex.ui.base.activity;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.di.qualifier.ActivityContext;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * D and V only carry the activity's binding and view-model types through to the instance type. No
 * method here inspects them.
 */
public final class BaseActivity_MembersInjector<D extends ViewDataBinding, V extends BaseActivityViewModel> implements MembersInjector<BaseActivity<D, V>> {
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static <D extends ViewDataBinding, V extends BaseActivityViewModel> MembersInjector<BaseActivity<D, V>> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    return new BaseActivity_MembersInjector<D, V>(supportFragmentInjectorProvider, viewModelProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity<D, V> instance) {
    // Fields are filled in this order: fragment injector, then view-model provider, then user
    // manager. If a provider throws, the fields after it stay unset.
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("com.lanrevex.lanrevex.ui.base.activity.BaseActivity.supportFragmentInjector")
  public static <D extends ViewDataBinding, V extends BaseActivityViewModel> void injectSupportFragmentInjector(
      BaseActivity<D, V> instance, DispatchingAndroidInjector<Object> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }

  @InjectedFieldSignature("com.lanrevex.lanrevex.ui.base.activity.BaseActivity.userManager")
  public static <D extends ViewDataBinding, V extends BaseActivityViewModel> void injectUserManager(
      BaseActivity<D, V> instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * This method carries the ActivityContext qualifier, so the ViewModelProvider it receives
   * through the stored provider is tied to the binding made under that qualifier.
   */
  @InjectedFieldSignature("com.lanrevex.lanrevex.ui.base.activity.BaseActivity.viewModelProvider")
  @ActivityContext
  public static <D extends ViewDataBinding, V extends BaseActivityViewModel> void injectViewModelProvider(
      BaseActivity<D, V> instance, ViewModelProvider viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
