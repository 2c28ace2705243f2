/*
 * Injects a BlockedConnectionsFragment with the child fragment injector and the ViewModelProvider
 * declared in its base fragment class, calling BaseFragment_MembersInjector directly for each. It
 * sets the same two members as BaseConnectionsFragment_MembersInjector and none of its own. The
 * providers are read only when injectMembers runs.
 */
package com.lanrevex.lanrevex.ui.main.account.connections.blocked;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.ui.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BlockedConnectionsFragment_MembersInjector implements MembersInjector<BlockedConnectionsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  public BlockedConnectionsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BlockedConnectionsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    return new BlockedConnectionsFragment_MembersInjector(childFragmentInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(BlockedConnectionsFragment instance) {
    // The child fragment injector is assigned first and the view model provider second, and an
    // exception from either provider ends injection at that point.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
  }
}
