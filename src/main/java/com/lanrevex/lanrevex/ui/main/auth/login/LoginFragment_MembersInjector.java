/*
 * Fills the fields that LoginFragment inherits from its shared-view-model base fragment. Two
 * providers are kept from construction. Each injectMembers call reads them and sets the
 * child-fragment injector and then the ViewModelProvider through the base fragment's static
 * helpers.
 */
package com.lanrevex.lanrevex.ui.main.auth.login;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.ui.base.fragment.SharedViewModelBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  /**
   * Source of the DispatchingAndroidInjector for the base fragment's child-fragment injector
   * field.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  public LoginFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    return new LoginFragment_MembersInjector(childFragmentInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Both providers are queried at injection time, not when this injector is built.
    SharedViewModelBaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    SharedViewModelBaseFragment_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
  }
}
