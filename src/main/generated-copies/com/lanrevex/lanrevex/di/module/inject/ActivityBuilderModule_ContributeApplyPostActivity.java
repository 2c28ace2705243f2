/*
 * Connects ApplyPostActivity to dagger-android by placing the nested subcomponent factory into the
 * parent's map of injector factories, keyed by the activity class.
 */
package com.lanrevex.lanrevex.di.module.inject;

import com.lanrevex.lanrevex.di.scope.ActivityScope;
import com.lanrevex.lanrevex.ui.main.post.apply.ApplyPostActivity;
import com.lanrevex.lanrevex.ui.main.post.apply.ApplyPostActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers how ApplyPostActivity is injected. A new subcomponent from ApplyPostActivityModule is
 * built for every activity instance.
 */
@dagger.Module(
  subcomponents = ActivityBuilderModule_ContributeApplyPostActivity.ApplyPostActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_ContributeApplyPostActivity {
  private ActivityBuilderModule_ContributeApplyPostActivity() {}

  /**
   * Map-key collisions are caught at compile time, so only one module may contribute an entry for
   * ApplyPostActivity.
   */
  @Binds
  @IntoMap
  @ClassKey(ApplyPostActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ApplyPostActivitySubcomponent.Factory builder);

  @Subcomponent(modules = ApplyPostActivityModule.class)
  @ActivityScope
  public interface ApplyPostActivitySubcomponent extends AndroidInjector<ApplyPostActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ApplyPostActivity> {}
  }
}
