/*
 * Sets the injected fields of an OutgoingVideoCallFragment after the fragment has been created.
 * This class stores only providers and writes no field itself; it routes the child-fragment
 * injector and the ViewModelProvider through SharedViewModelBaseFragment_MembersInjector, the same
 * path the incoming-call fragment uses.
 */
package com.lanrevex.lanrevex.ui.main.call.videocall;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.ui.base.fragment.SharedViewModelBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OutgoingVideoCallFragment_MembersInjector implements MembersInjector<OutgoingVideoCallFragment> {
  /**
   * Supplies the DispatchingAndroidInjector that is placed in the fragment's child-fragment
   * injector field.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  public OutgoingVideoCallFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<OutgoingVideoCallFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    return new OutgoingVideoCallFragment_MembersInjector(childFragmentInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(OutgoingVideoCallFragment instance) {
    // Values are pulled from the providers only now. The child-fragment injector is set first and
    // the ViewModelProvider second, so a failure partway leaves the first field already set.
    SharedViewModelBaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    SharedViewModelBaseFragment_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
  }
}
