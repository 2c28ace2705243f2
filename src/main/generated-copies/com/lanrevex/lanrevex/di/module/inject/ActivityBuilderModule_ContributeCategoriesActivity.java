/*
 * Registers CategoriesActivity with Dagger's Android injection through a map entry keyed by the
 * activity's class. The entry's value is the factory of an activity-scoped subcomponent built from
 * CategoriesActivityModule. Injecting a CategoriesActivity looks up this factory, creates the
 * subcomponent, and lets it supply the activity's dependencies.
 */
package com.lanrevex.lanrevex.di.module.inject;

import com.lanrevex.lanrevex.di.scope.ActivityScope;
import com.lanrevex.lanrevex.ui.main.category.CategoriesActivity;
import com.lanrevex.lanrevex.ui.main.category.CategoriesActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBuilderModule_ContributeCategoriesActivity.CategoriesActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_ContributeCategoriesActivity {
  /**
   * The private constructor means the module is used only for its annotations and abstract
   * binding.
   */
  private ActivityBuilderModule_ContributeCategoriesActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CategoriesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CategoriesActivitySubcomponent.Factory builder);

  @Subcomponent(modules = CategoriesActivityModule.class)
  @ActivityScope
  public interface CategoriesActivitySubcomponent extends AndroidInjector<CategoriesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CategoriesActivity> {}
  }
}
