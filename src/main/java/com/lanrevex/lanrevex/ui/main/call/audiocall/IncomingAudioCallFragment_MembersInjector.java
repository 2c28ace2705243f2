/*
 * Gives an already created IncomingAudioCallFragment a DispatchingAndroidInjector and a
 * ViewModelProvider. The constructor or create only stores the providers. injectMembers then pulls
 * a value from each and passes it to SharedViewModelBaseFragment_MembersInjector, so the fields
 * land wherever those shared setters put them.
 */
package com.lanrevex.lanrevex.ui.main.call.audiocall;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.ui.base.fragment.SharedViewModelBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IncomingAudioCallFragment_MembersInjector implements MembersInjector<IncomingAudioCallFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  public IncomingAudioCallFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<IncomingAudioCallFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    return new IncomingAudioCallFragment_MembersInjector(childFragmentInjectorProvider, viewModelProvider);
  }

  /**
   * Values are fetched on every call, so injecting the same fragment twice asks each provider
   * twice. If the first provider throws, the view model provider is never set.
   */
  @Override
  public void injectMembers(IncomingAudioCallFragment instance) {
    SharedViewModelBaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    SharedViewModelBaseFragment_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
  }
}
