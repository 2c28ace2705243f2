/*
 * Fills a SearchListFragment's dependencies. injectMembers first sets the two base-fragment
 * values, the child fragment injector and the ViewModelProvider, through
 * BaseFragment_MembersInjector. It then sets the fragment's own userManager field via the static
 * injectUserManager helper. Three providers are captured in the constructor, and each is queried
 * once per injection.
 */
package com.lanrevex.lanrevex.ui.main.dashboard.search;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SearchListFragment_MembersInjector implements MembersInjector<SearchListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  public SearchListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<SearchListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider) {
    return new SearchListFragment_MembersInjector(childFragmentInjectorProvider, viewModelProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(SearchListFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
    // Unlike the base-class values above, the UserManager goes into a field of SearchListFragment
    // itself, so it is set by this class's own helper.
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Writes straight to the userManager field, so that field must stay non-private and keep this
   * name. The annotation records the field's full name. The argument is stored as given, with no
   * null check.
   */
  @InjectedFieldSignature("com.lanrevex.lanrevex.ui.main.dashboard.search.SearchListFragment.userManager")
  public static void injectUserManager(SearchListFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
