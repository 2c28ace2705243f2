/*
 * Fills in the two dependencies VideoTrimmerFragment inherits from SharedViewModelBaseFragment: a
 * dispatching injector for its child fragments and a ViewModelProvider. Unlike the activity
 * injectors, this one sets no UserManager. injectMembers reads one value from each stored provider
 * and hands it to that base class's static setters.
 */
package com.lanrevex.lanrevex.ui.main.media.trimmer;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.ui.base.fragment.SharedViewModelBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VideoTrimmerFragment_MembersInjector
    implements MembersInjector<VideoTrimmerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  public VideoTrimmerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<VideoTrimmerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    return new VideoTrimmerFragment_MembersInjector(childFragmentInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(VideoTrimmerFragment instance) {
    // Each call reads both providers again, so injecting the same fragment a second time fetches
    // new values from them.
    SharedViewModelBaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    SharedViewModelBaseFragment_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
  }
}
