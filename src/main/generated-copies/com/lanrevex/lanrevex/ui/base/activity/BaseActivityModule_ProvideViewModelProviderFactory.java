/*
 * Produces a ViewModelProvider by calling the static BaseActivityModule.provideViewModelProvider
 * with an activity and a ViewModelProvider.Factory taken from stored providers. Building the
 * factory through create or the constructor resolves nothing. Each get() call queries both
 * providers afresh, and the static provideViewModelProvider can also be called directly with
 * values already in hand.
 */
package com.lanrevex.lanrevex.ui.base.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseActivityModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseActivityModule_ProvideViewModelProviderFactory(
      Provider<AppCompatActivity> activityProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.activityProvider = activityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static BaseActivityModule_ProvideViewModelProviderFactory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseActivityModule_ProvideViewModelProviderFactory(activityProvider, viewModelFactoryProvider);
  }

  public static ViewModelProvider provideViewModelProvider(AppCompatActivity activity,
      ViewModelProvider.Factory viewModelFactory) {
    // A null result is rejected here with a NullPointerException carrying this message, so no
    // caller ever receives a null provider.
    return Preconditions.checkNotNull(BaseActivityModule.provideViewModelProvider(activity, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewModelProvider get() {
    // Java evaluates arguments left to right, so the activity provider is called before the
    // factory provider.
    return provideViewModelProvider(activityProvider.get(), viewModelFactoryProvider.get());
  }
}
