/*
 * Builds a ViewModelProvider on demand: get() draws a Fragment and a ViewModelProvider.Factory
 * from the two providers given at construction and hands them to the static
 * provideViewModelProvider, which calls BaseFragmentModule.provideViewModelProvider directly.
 * create() is a static shortcut to the constructor, and no result is kept between get() calls.
 */
package com.lanrevex.lanrevex.ui.base.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseFragmentModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseFragmentModule_ProvideViewModelProviderFactory(
      Provider<Fragment> fragmentProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // Arguments are evaluated left to right, so the Fragment is resolved before the factory, and
    // each call resolves both afresh.
    return provideViewModelProvider(fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static BaseFragmentModule_ProvideViewModelProviderFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseFragmentModule_ProvideViewModelProviderFactory(fragmentProvider, viewModelFactoryProvider);
  }

  public static ViewModelProvider provideViewModelProvider(Fragment fragment,
      ViewModelProvider.Factory viewModelFactory) {
    // The module method must not return null; if it does, this check throws with the stated
    // message rather than returning it.
    return Preconditions.checkNotNull(BaseFragmentModule.provideViewModelProvider(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
