/*
 * Sets the child fragment injector and ViewModelProvider on a SharedViewModelBaseFragment.
 * injectMembers takes one value from each provider supplied at construction and passes it to a
 * static inject method that assigns the matching field, so the fields can also be set without
 * going through injectMembers. Unlike the other fragment injectors here, V is bounded by
 * BaseActivityViewModel and the ViewModelProvider setter carries @ActivityContext, so the provider
 * it receives is the ActivityContext-qualified one. D and V serve only the type signatures.
 */
package com.lanrevex.lanrevex.ui.base.fragment;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.di.qualifier.ActivityContext;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SharedViewModelBaseFragment_MembersInjector<D extends ViewDataBinding, V extends BaseActivityViewModel> implements MembersInjector<SharedViewModelBaseFragment<D, V>> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  public SharedViewModelBaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static <D extends ViewDataBinding, V extends BaseActivityViewModel> MembersInjector<SharedViewModelBaseFragment<D, V>> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    return new SharedViewModelBaseFragment_MembersInjector<D, V>(childFragmentInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SharedViewModelBaseFragment<D, V> instance) {
    // The child fragment injector is always assigned before the ViewModelProvider, each read fresh
    // from its provider.
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.lanrevex.lanrevex.ui.base.fragment.SharedViewModelBaseFragment.childFragmentInjector")
  public static <D extends ViewDataBinding, V extends BaseActivityViewModel> void injectChildFragmentInjector(
      SharedViewModelBaseFragment<D, V> instance,
      DispatchingAndroidInjector<Object> childFragmentInjector) {
    // Assigns the field directly with no null check, which requires
    // SharedViewModelBaseFragment.childFragmentInjector to be visible in this package.
    instance.childFragmentInjector = childFragmentInjector;
  }

  @InjectedFieldSignature("com.lanrevex.lanrevex.ui.base.fragment.SharedViewModelBaseFragment.viewModelProvider")
  @ActivityContext
  public static <D extends ViewDataBinding, V extends BaseActivityViewModel> void injectViewModelProvider(
      SharedViewModelBaseFragment<D, V> instance, ViewModelProvider viewModelProvider) {
    // Replaces any earlier value of viewModelProvider on the instance.
    instance.viewModelProvider = viewModelProvider;
  }
}
