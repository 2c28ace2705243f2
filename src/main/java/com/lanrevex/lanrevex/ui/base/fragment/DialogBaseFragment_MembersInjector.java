/*
 * Injects a DialogBaseFragment's child fragment injector and ViewModelProvider. The two providers
 * handed to the constructor or to create() are read once each time injectMembers runs, and the
 * values go through the static inject methods, which assign the fragment's fields directly. Those
 * static methods can also be called on their own to set a single field. D and V mirror the
 * fragment's generic parameters, with V bounded by BaseFragmentViewModel, and only serve type
 * checking.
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

public final class DialogBaseFragment_MembersInjector<D extends ViewDataBinding, V extends BaseFragmentViewModel> implements MembersInjector<DialogBaseFragment<D, V>> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  public DialogBaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static <D extends ViewDataBinding, V extends BaseFragmentViewModel> MembersInjector<DialogBaseFragment<D, V>> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    return new DialogBaseFragment_MembersInjector<D, V>(childFragmentInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(DialogBaseFragment<D, V> instance) {
    // Order is fixed: the DispatchingAndroidInjector is written first, then the ViewModelProvider.
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.lanrevex.lanrevex.ui.base.fragment.DialogBaseFragment.childFragmentInjector")
  public static <D extends ViewDataBinding, V extends BaseFragmentViewModel> void injectChildFragmentInjector(
      DialogBaseFragment<D, V> instance, DispatchingAndroidInjector<Object> childFragmentInjector) {
    // Writes the field directly, so DialogBaseFragment.childFragmentInjector has to be reachable
    // from this package; no null check is made.
    instance.childFragmentInjector = childFragmentInjector;
  }

  @InjectedFieldSignature("com.lanrevex.lanrevex.ui.base.fragment.DialogBaseFragment.viewModelProvider")
  @FragmentContext
  public static <D extends ViewDataBinding, V extends BaseFragmentViewModel> void injectViewModelProvider(
      DialogBaseFragment<D, V> instance, ViewModelProvider viewModelProvider) {
    // Overwrites whatever the field held before, including with null if the provider supplied it.
    instance.viewModelProvider = viewModelProvider;
  }
}
