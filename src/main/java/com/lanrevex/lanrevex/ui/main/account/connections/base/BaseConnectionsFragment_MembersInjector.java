/*
 * Injects a BaseConnectionsFragment of any view model type V with the child fragment injector and
 * the ViewModelProvider declared in its base fragment class. V is bounded by
 * BaseConnectionViewModel and only carries through the types, because the injection steps never
 * touch the view model itself. Both providers are stored at construction and read only when
 * injectMembers runs.
 */
package com.lanrevex.lanrevex.ui.main.account.connections.base;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.ui.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseConnectionsFragment_MembersInjector<V extends BaseConnectionViewModel> implements MembersInjector<BaseConnectionsFragment<V>> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  public BaseConnectionsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * The caller chooses V, so this one static method can produce an injector for any concrete
   * connections fragment type.
   */
  public static <V extends BaseConnectionViewModel> MembersInjector<BaseConnectionsFragment<V>> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    return new BaseConnectionsFragment_MembersInjector<V>(childFragmentInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(BaseConnectionsFragment<V> instance) {
    // The child fragment injector is set before the ViewModelProvider, and a provider that throws
    // leaves the later field unset.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
  }
}
