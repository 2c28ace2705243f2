/*
 * Injects the fields that PostHistoryFragment inherits from the base fragment: an injector for
 * child fragments and a ViewModelProvider, both set through BaseFragment_MembersInjector. Unlike
 * the activity injectors in this document, it sets no UserManager. Both providers are resolved
 * only when injectMembers runs.
 */
package com.lanrevex.lanrevex.ui.main.history.post;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.ui.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PostHistoryFragment_MembersInjector implements MembersInjector<PostHistoryFragment> {
  /**
   * Holds the provider for the DispatchingAndroidInjector that the fragment's child fragments are
   * injected through.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  public PostHistoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PostHistoryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    return new PostHistoryFragment_MembersInjector(
        childFragmentInjectorProvider,
        viewModelProvider);
  }

  @Override
  public void injectMembers(PostHistoryFragment instance) {
    // The child-fragment injector is set before the ViewModelProvider, so if the first provider
    // throws, the second field stays unset.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
  }
}
