/*
 * Supplies a ViewModelProvider by pulling an AppCompatActivity and a ViewModelProvider.Factory
 * from their providers and handing both to BaseActivityModule.Companion.provideViewModelProvider.
 * The constructor and the static create method only store the two providers. Neither provider is
 * queried until get() runs, and that happens again on every call.
 */
package com.lanrevex.lanrevex.ui.base.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseActivityModule_Companion_ProvideViewModelProviderFactory implements Factory<ViewModelProvider> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseActivityModule_Companion_ProvideViewModelProviderFactory(
      Provider<AppCompatActivity> activityProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.activityProvider = activityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static BaseActivityModule_Companion_ProvideViewModelProviderFactory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseActivityModule_Companion_ProvideViewModelProviderFactory(activityProvider, viewModelFactoryProvider);
  }

  public static ViewModelProvider provideViewModelProvider(AppCompatActivity activity,
      ViewModelProvider.Factory viewModelFactory) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so a caller of get() gets either a non-null ViewModelProvider or an exception.
    return Preconditions.checkNotNull(BaseActivityModule.Companion.provideViewModelProvider(activity, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewModelProvider get() {
    return provideViewModelProvider(activityProvider.get(), viewModelFactoryProvider.get());
  }
}
