/*
 * Fills the injected fields of an IncomingVideoCallFragment that already exists. Neither field is
 * written here; both writes go to the static setters of
 * SharedViewModelBaseFragment_MembersInjector. The injector holds only providers, and it resolves
 * each value when injectMembers runs.
 */
package com.lanrevex.lanrevex.ui.main.call.videocall;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.ui.base.fragment.SharedViewModelBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IncomingVideoCallFragment_MembersInjector implements MembersInjector<IncomingVideoCallFragment> {
  /**
   * Source of the DispatchingAndroidInjector that is stored in the fragment's child-fragment
   * injector field.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  public IncomingVideoCallFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<IncomingVideoCallFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    return new IncomingVideoCallFragment_MembersInjector(childFragmentInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(IncomingVideoCallFragment instance) {
    // Each provider's get is called here rather than in the constructor, so every injectMembers
    // call fetches its values from the graph at that moment. If the first provider fails, the view
    // model provider is never read.
    SharedViewModelBaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    SharedViewModelBaseFragment_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
  }
}
