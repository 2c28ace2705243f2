/*
 * Injects CreateAccountFragment's inherited fields through
 * SharedViewModelBaseFragment_MembersInjector rather than the plain base-fragment helper. It sets
 * the child-fragment DispatchingAndroidInjector and the ViewModelProvider, both resolved from
 * providers captured at construction.
 */
package com.lanrevex.lanrevex.ui.main.auth.signup.create;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.ui.base.fragment.SharedViewModelBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CreateAccountFragment_MembersInjector implements MembersInjector<CreateAccountFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  /**
   * Only two providers are needed because the shared-view-model base fragment declares no
   * UserManager field to inject.
   */
  public CreateAccountFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CreateAccountFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    return new CreateAccountFragment_MembersInjector(childFragmentInjectorProvider, viewModelProvider);
  }

  /**
   * The fragment must already be constructed; this method only assigns fields and creates nothing
   * itself.
   */
  @Override
  public void injectMembers(CreateAccountFragment instance) {
    // The child-fragment injector is set first; if its provider throws, the ViewModelProvider is
    // not injected.
    SharedViewModelBaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    SharedViewModelBaseFragment_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
  }
}
