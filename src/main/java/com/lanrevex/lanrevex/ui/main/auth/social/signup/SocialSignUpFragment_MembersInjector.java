/*
 * Fills the injectable fields of a SocialSignUpFragment after the framework has created it. Both
 * fields are declared on the shared-view-model base fragment, so they are set through
 * SharedViewModelBaseFragment_MembersInjector. Providers are stored at construction and resolved
 * again on every injectMembers call.
 */
package com.lanrevex.lanrevex.ui.main.auth.social.signup;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.ui.base.fragment.SharedViewModelBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SocialSignUpFragment_MembersInjector implements MembersInjector<SocialSignUpFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  public SocialSignUpFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Only wraps the providers; no dependency is created here.
   */
  public static MembersInjector<SocialSignUpFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    return new SocialSignUpFragment_MembersInjector(childFragmentInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SocialSignUpFragment instance) {
    // The child fragment injector is set before the ViewModelProvider; if its provider throws, the
    // ViewModelProvider field stays unset.
    SharedViewModelBaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    SharedViewModelBaseFragment_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
  }
}
