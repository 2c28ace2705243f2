/*
 * Supplies a ViewModelProvider for injection: get() pulls a Fragment and a
 * ViewModelProvider.Factory from its two providers and passes them to the static
 * provideViewModelProvider, which forwards them to the method on BaseFragmentModule's Companion
 * and can also be called directly with ready values. Nothing is cached, so every get() call
 * queries both providers and calls the module method again.
 */
package com.lanrevex.lanrevex.ui.base.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseFragmentModule_Companion_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseFragmentModule_Companion_ProvideViewModelProviderFactory(
      Provider<Fragment> fragmentProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ViewModelProvider get() {
    // Java evaluates arguments left to right, so the fragment provider is always queried before
    // the factory provider, and both are queried again on each call.
    return provideViewModelProvider(fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static BaseFragmentModule_Companion_ProvideViewModelProviderFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseFragmentModule_Companion_ProvideViewModelProviderFactory(fragmentProvider, viewModelFactoryProvider);
  }

  public static ViewModelProvider provideViewModelProvider(Fragment fragment,
      ViewModelProvider.Factory viewModelFactory) {
    // If the module method returns null, this check throws with the given message instead of
    // handing null to the caller.
    return Preconditions.checkNotNull(BaseFragmentModule.Companion.provideViewModelProvider(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
