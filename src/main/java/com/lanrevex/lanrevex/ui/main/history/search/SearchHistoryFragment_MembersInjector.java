/*
 * Gives an existing SearchHistoryFragment a child fragment injector and a ViewModelProvider. When
 * Dagger calls injectMembers, one value is taken from each Provider and passed to the matching
 * static helper on BaseFragment_MembersInjector.
 */
package com.lanrevex.lanrevex.ui.main.history.search;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.ui.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchHistoryFragment_MembersInjector implements MembersInjector<SearchHistoryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  /**
   * The Providers are stored without a null check, so a null one only fails, with a
   * NullPointerException, when injectMembers calls get() on it.
   */
  public SearchHistoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SearchHistoryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    return new SearchHistoryFragment_MembersInjector(childFragmentInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SearchHistoryFragment instance) {
    // Each injection asks the Providers again, so a second call may pass the same objects or new
    // ones, depending on how they are bound.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
  }
}
