/*
 * Injects a SocialSignInFragment with the two fields it inherits from its shared-view-model base
 * fragment: an injector for child fragments and the ViewModelProvider. injectMembers reads each
 * stored provider once and passes the value to SharedViewModelBaseFragment's static setters. This
 * injector sets no UserManager, unlike the activity injectors that share its package.
 */
package com.lanrevex.lanrevex.ui.main.auth.social.signin;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.ui.base.fragment.SharedViewModelBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SocialSignInFragment_MembersInjector implements MembersInjector<SocialSignInFragment> {
  /**
   * Its value is stored on the fragment as the injector for its child fragments.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  public SocialSignInFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SocialSignInFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    return new SocialSignInFragment_MembersInjector(childFragmentInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SocialSignInFragment instance) {
    // Both setters write fields on the base fragment, so the fragment has them only after this
    // call returns.
    SharedViewModelBaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    SharedViewModelBaseFragment_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
  }
}
