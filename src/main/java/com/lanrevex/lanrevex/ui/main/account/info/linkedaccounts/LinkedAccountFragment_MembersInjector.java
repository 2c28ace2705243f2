/*
 * Injects a LinkedAccountFragment with the two fields it inherits from its shared-view-model base
 * fragment: the injector for its child fragments and the ViewModelProvider. Both are written
 * through SharedViewModelBaseFragment_MembersInjector's static methods. Unlike the activities'
 * injectors it sets no UserManager.
 */
package com.lanrevex.lanrevex.ui.main.account.info.linkedaccounts;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.ui.base.fragment.SharedViewModelBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LinkedAccountFragment_MembersInjector implements MembersInjector<LinkedAccountFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  /**
   * Only stores the two providers; nothing is resolved until injectMembers.
   */
  public LinkedAccountFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<LinkedAccountFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider) {
    return new LinkedAccountFragment_MembersInjector(childFragmentInjectorProvider, viewModelProvider);
  }

  /**
   * Both fields come from a fresh provider call each time, so re-injecting a fragment replaces
   * them.
   */
  @Override
  public void injectMembers(LinkedAccountFragment instance) {
    SharedViewModelBaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    SharedViewModelBaseFragment_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
  }
}
