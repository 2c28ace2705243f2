/*
 * Fills a MapFragment's inherited fields, a child fragment injector and a ViewModelProvider,
 * through SharedViewModelBaseFragment_MembersInjector. Unlike the activity injectors in this
 * package, it takes no UserManager provider. Both values are obtained at injection time, so the
 * fragment must already be created but can be injected again later.
 */
package com.lanrevex.lanrevex.ui.main.placepicker.map;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.ui.base.fragment.SharedViewModelBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  /**
   * Supplies the injector for fragments nested inside MapFragment, not for MapFragment itself.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  public MapFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MapFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    return new MapFragment_MembersInjector(childFragmentInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    // The child fragment injector is set before the ViewModelProvider. Both go through static
    // helpers that belong to the shared base fragment, not to MapFragment.
    SharedViewModelBaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    SharedViewModelBaseFragment_MembersInjector.injectViewModelProvider(
        instance, viewModelProvider.get());
  }
}
