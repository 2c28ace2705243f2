/*
 * Registers SummaryActivity with Dagger's Android injection. The binding puts the subcomponent's
 * factory into a map keyed by SummaryActivity's class. When that activity is injected, the factory
 * builds an activity-scoped subcomponent from SummaryActivityModule, and that subcomponent fills
 * the activity's fields.
 */
package com.lanrevex.lanrevex.di.module.inject;

import com.lanrevex.lanrevex.di.scope.ActivityScope;
import com.lanrevex.lanrevex.ui.main.profile.summary.SummaryActivity;
import com.lanrevex.lanrevex.ui.main.profile.summary.SummaryActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBuilderModule_ContributeAddSummaryActivity.SummaryActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_ContributeAddSummaryActivity {
  /**
   * The private constructor keeps this abstract holder of binding declarations from being
   * instantiated.
   */
  private ActivityBuilderModule_ContributeAddSummaryActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SummaryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SummaryActivitySubcomponent.Factory builder);

  @Subcomponent(modules = SummaryActivityModule.class)
  @ActivityScope
  public interface SummaryActivitySubcomponent extends AndroidInjector<SummaryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SummaryActivity> {}
  }
}
