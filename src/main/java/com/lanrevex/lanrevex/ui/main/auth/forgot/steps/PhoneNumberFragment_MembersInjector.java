/*
 * Fills the fields that PhoneNumberFragment inherits from its shared-view-model base fragment,
 * using two providers stored at construction. Each injectMembers call reads both providers and
 * passes the values to the base fragment's injector helpers, which set the child-fragment injector
 * and then the ViewModelProvider.
 */
package com.lanrevex.lanrevex.ui.main.auth.forgot.steps;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.ui.base.fragment.SharedViewModelBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PhoneNumberFragment_MembersInjector implements MembersInjector<PhoneNumberFragment> {
  /**
   * Source of the DispatchingAndroidInjector assigned to the base fragment's child-fragment
   * injector field.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  public PhoneNumberFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PhoneNumberFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    return new PhoneNumberFragment_MembersInjector(childFragmentInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PhoneNumberFragment instance) {
    // The providers are read here and not in the constructor, so values are resolved only when a
    // fragment is injected.
    SharedViewModelBaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    SharedViewModelBaseFragment_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
  }
}
