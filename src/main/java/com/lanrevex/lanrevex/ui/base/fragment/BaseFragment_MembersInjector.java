/*
 * Fills the two injected fields of a BaseFragment: injectMembers reads a
 * DispatchingAndroidInjector and a ViewModelProvider from the providers passed at construction and
 * writes them through the static inject methods, which assign the fields directly. Because those
 * methods are static and public, other code can set the same fields without an instance of this
 * class. The type parameters D and V only carry the fragment's generic types through the
 * signatures and play no part at run time.
 */
package com.lanrevex.lanrevex.ui.base.fragment;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.di.qualifier.FragmentContext;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<D extends ViewDataBinding, V extends BaseFragmentViewModel> implements MembersInjector<BaseFragment<D, V>> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static <D extends ViewDataBinding, V extends BaseFragmentViewModel> MembersInjector<BaseFragment<D, V>> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    return new BaseFragment_MembersInjector<D, V>(childFragmentInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(BaseFragment<D, V> instance) {
    // The child fragment injector is set before the view model provider, and each provider's get()
    // runs once per injectMembers call.
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.lanrevex.lanrevex.ui.base.fragment.BaseFragment.childFragmentInjector")
  public static <D extends ViewDataBinding, V extends BaseFragmentViewModel> void injectChildFragmentInjector(
      BaseFragment<D, V> instance, DispatchingAndroidInjector<Object> childFragmentInjector) {
    // A direct field write, so BaseFragment.childFragmentInjector must not be private; a null from
    // the provider is stored without any check.
    instance.childFragmentInjector = childFragmentInjector;
  }

  @InjectedFieldSignature("com.lanrevex.lanrevex.ui.base.fragment.BaseFragment.viewModelProvider")
  @FragmentContext
  public static <D extends ViewDataBinding, V extends BaseFragmentViewModel> void injectViewModelProvider(
      BaseFragment<D, V> instance, ViewModelProvider viewModelProvider) {
    // Plain assignment: any earlier value of the field is replaced and null is not rejected.
    instance.viewModelProvider = viewModelProvider;
  }
}
