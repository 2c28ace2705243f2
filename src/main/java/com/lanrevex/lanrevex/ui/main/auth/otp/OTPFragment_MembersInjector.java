/*
 * Injects an existing OTPFragment's inherited base-fragment fields. injectMembers draws the
 * child-fragment DispatchingAndroidInjector and the ViewModelProvider from the providers captured
 * at construction. It hands them to BaseFragment_MembersInjector, which stores them on the
 * instance.
 */
package com.lanrevex.lanrevex.ui.main.auth.otp;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.ui.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OTPFragment_MembersInjector implements MembersInjector<OTPFragment> {
  /**
   * Held as a Provider, not a value, so each injection resolves it at that moment under whatever
   * scope the binding has.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  public OTPFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<OTPFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    return new OTPFragment_MembersInjector(childFragmentInjectorProvider, viewModelProvider);
  }

  /**
   * Nothing is checked for null here; the values are passed through exactly as the providers
   * return them.
   */
  @Override
  public void injectMembers(OTPFragment instance) {
    // The child-fragment injector is set before the ViewModelProvider. If this get() throws, the
    // ViewModelProvider field is left unset.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
  }
}
