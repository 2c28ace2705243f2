/*
 * Makes AdminAlertsActivity injectable through dagger-android. The module declares one
 * subcomponent built from AdminAlertsModule and puts its factory into the parent graph's
 * class-keyed factory map.
 */
package com.lanrevex.lanrevex.di.module.inject;

import com.lanrevex.lanrevex.di.scope.ActivityScope;
import com.lanrevex.lanrevex.ui.main.support.adminalerts.AdminAlertsActivity;
import com.lanrevex.lanrevex.ui.main.support.adminalerts.AdminAlertsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBuilderModule_ContributeAdminAlertsActivity.AdminAlertsActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_ContributeAdminAlertsActivity {
  /**
   * Dagger reads only the annotations of this abstract module and does not instantiate it.
   */
  private ActivityBuilderModule_ContributeAdminAlertsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AdminAlertsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdminAlertsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = AdminAlertsModule.class)
  @ActivityScope
  public interface AdminAlertsActivitySubcomponent extends AndroidInjector<AdminAlertsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdminAlertsActivity> {}
  }
}
