/*
 * Puts a factory for CameraViewActivity into dagger-android's map of injector factories. The key
 * is CameraViewActivity, not a class matching this module's name.
 */
package com.lanrevex.lanrevex.di.module.inject;

import com.lanrevex.lanrevex.di.scope.ActivityScope;
import com.lanrevex.lanrevex.ui.main.media.camera.CameraModule;
import com.lanrevex.lanrevex.ui.main.media.camera.CameraViewActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector for CameraViewActivity, whose graph comes from CameraModule.
 */
@dagger.Module(
  subcomponents = ActivityBuilderModule_ContributeCameraActivity.CameraViewActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_ContributeCameraActivity {
  private ActivityBuilderModule_ContributeCameraActivity() {}

  /**
   * Dagger supplies this binding, which makes the nested Factory the map value for that key.
   */
  @Binds
  @IntoMap
  @ClassKey(CameraViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CameraViewActivitySubcomponent.Factory builder);

  @Subcomponent(modules = CameraModule.class)
  @ActivityScope
  public interface CameraViewActivitySubcomponent extends AndroidInjector<CameraViewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CameraViewActivity> {}
  }
}
