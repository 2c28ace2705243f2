package com.lanrevex.lanrevex.di.module.inject;

import com.lanrevex.lanrevex.di.scope.ActivityScope;
import com.lanrevex.lanrevex.ui.main.media.camera.CameraModule;
import com.lanrevex.lanrevex.ui.main.media.camera.CameraViewActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the injector for CameraViewActivity, whose graph comes from CameraModule.
 */
@dagger.Module(
  subcomponents = ActivityBuilderModule_ContributeCameraActivity.CameraViewActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_ContributeCameraActivity {
  private ActivityBuilderModule_ContributeCameraActivity() {}

  @Subcomponent(modules = CameraModule.class)
  @ActivityScope
  public interface CameraViewActivitySubcomponent extends AndroidInjector<CameraViewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CameraViewActivity> {}
  }
}
