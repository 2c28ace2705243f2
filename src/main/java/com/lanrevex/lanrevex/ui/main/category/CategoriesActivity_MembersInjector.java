/*
 * Populates a CategoriesActivity's injected fields after the activity object exists. Three fields
 * are set through the static setters of BaseActivity_MembersInjector. The fourth,
 * categoriesAdapter, is assigned by this class's own injectCategoriesAdapter. The injector keeps
 * only the four providers that create hands it and resolves every dependency when injectMembers
 * runs.
 */
package com.lanrevex.lanrevex.ui.main.category;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.ui.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CategoriesActivity_MembersInjector implements MembersInjector<CategoriesActivity> {
  /**
   * Supplies the DispatchingAndroidInjector that is stored as the activity's support-fragment
   * injector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * The adapter binding that fills this provider is chosen by the component; in this package a
   * CategoriesAdapter can come from its constructor factory or from either module
   * provideChatAdapter method.
   */
  private final Provider<CategoriesAdapter> categoriesAdapterProvider;

  public CategoriesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider,
      Provider<CategoriesAdapter> categoriesAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
    this.categoriesAdapterProvider = categoriesAdapterProvider;
  }

  public static MembersInjector<CategoriesActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider> viewModelProvider, Provider<UserManager> userManagerProvider,
      Provider<CategoriesAdapter> categoriesAdapterProvider) {
    return new CategoriesActivity_MembersInjector(supportFragmentInjectorProvider, viewModelProvider, userManagerProvider, categoriesAdapterProvider);
  }

  @Override
  public void injectMembers(CategoriesActivity instance) {
    // The three shared fields are written before the activity's own adapter field. Each get runs
    // at this point, so a provider that throws stops injection with the earlier fields already
    // set.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelProvider(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectCategoriesAdapter(instance, categoriesAdapterProvider.get());
  }

  /**
   * Records the fully qualified name of the field this setter writes.
   */
  @InjectedFieldSignature("com.lanrevex.lanrevex.ui.main.category.CategoriesActivity.categoriesAdapter")
  public static void injectCategoriesAdapter(CategoriesActivity instance,
      CategoriesAdapter categoriesAdapter) {
    // A direct field write, so categoriesAdapter must be visible to this class and cannot be
    // private. A second call replaces the earlier adapter.
    instance.categoriesAdapter = categoriesAdapter;
  }
}
