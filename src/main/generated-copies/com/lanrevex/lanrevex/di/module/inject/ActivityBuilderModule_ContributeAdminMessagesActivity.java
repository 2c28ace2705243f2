/*
 * Adds AdminMessagesActivity to dagger-android's class-keyed map of injector factories, backed by
 * a subcomponent whose graph is AdminMessagesActivityModule.
 */
package com.lanrevex.lanrevex.di.module.inject;

import com.lanrevex.lanrevex.di.scope.ActivityScope;
import com.lanrevex.lanrevex.ui.main.support.tickets.admin.AdminMessagesActivity;
import com.lanrevex.lanrevex.ui.main.support.tickets.admin.AdminMessagesActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for AdminMessagesActivity. Removing this module from the parent graph
 * makes injecting that activity fail at runtime.
 */
@dagger.Module(
  subcomponents = ActivityBuilderModule_ContributeAdminMessagesActivity.AdminMessagesActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_ContributeAdminMessagesActivity {
  private ActivityBuilderModule_ContributeAdminMessagesActivity() {}

  /**
   * Uses the generated Subcomponent.Factory as the map value with no extra code. A second entry
   * with the same ClassKey anywhere in the graph fails compilation.
   */
  @Binds
  @IntoMap
  @ClassKey(AdminMessagesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdminMessagesActivitySubcomponent.Factory builder);

  @Subcomponent(modules = AdminMessagesActivityModule.class)
  @ActivityScope
  public interface AdminMessagesActivitySubcomponent extends AndroidInjector<AdminMessagesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdminMessagesActivity> {}
  }
}
