/*
 * Registers a factory for ApplicationsActivity under its class key, so dagger-android can build a
 * dedicated subcomponent for each activity instance it injects.
 */
package com.lanrevex.lanrevex.di.module.inject;

import com.lanrevex.lanrevex.di.scope.ActivityScope;
import com.lanrevex.lanrevex.ui.main.applications.ApplicationsActivity;
import com.lanrevex.lanrevex.ui.main.applications.ApplicationsActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the per-activity injector for ApplicationsActivity, with its graph built from
 * ApplicationsActivityModule.
 */
@dagger.Module(
  subcomponents = ActivityBuilderModule_ContributeApplicationsActivity.ApplicationsActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_ContributeApplicationsActivity {
  private ActivityBuilderModule_ContributeApplicationsActivity() {}

  /**
   * The method has no body because Dagger resolves the parameter to its own generated
   * implementation of the nested Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ApplicationsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ApplicationsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = ApplicationsActivityModule.class)
  @ActivityScope
  public interface ApplicationsActivitySubcomponent extends AndroidInjector<ApplicationsActivity> {
    /**
     * The create method takes the ApplicationsActivity and returns an injector for its members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ApplicationsActivity> {}
  }
}
