/*
 * Injects a VideoCallFragment that is already built with the two fields it shares with
 * SharedViewModelBaseFragment. The constructor and create only keep the providers. injectMembers
 * resolves both values and passes each one to the base class's static setters, so this class never
 * touches a field directly.
 */
package com.lanrevex.lanrevex.ui.main.call.videocall;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.ui.base.fragment.SharedViewModelBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VideoCallFragment_MembersInjector implements MembersInjector<VideoCallFragment> {
  /**
   * Provides the DispatchingAndroidInjector that is written into the fragment's child-fragment
   * injector field.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  public VideoCallFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<VideoCallFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    return new VideoCallFragment_MembersInjector(childFragmentInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(VideoCallFragment instance) {
    // Providers are read per call, so injecting the same fragment twice fetches the values again
    // and overwrites the earlier ones.
    SharedViewModelBaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    SharedViewModelBaseFragment_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
  }
}
