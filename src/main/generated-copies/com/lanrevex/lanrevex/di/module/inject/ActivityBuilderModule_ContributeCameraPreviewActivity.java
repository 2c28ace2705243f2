package com.lanrevex.lanrevex.di.module.inject;

import com.lanrevex.lanrevex.di.scope.ActivityScope;
import com.lanrevex.lanrevex.ui.main.media.viewer.preview.CameraPreviewActivity;
import com.lanrevex.lanrevex.ui.main.media.viewer.preview.CameraPreviewActivityModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the injector for CameraPreviewActivity. Without this module in the parent graph,
 * injecting that activity fails at runtime.
 */
@dagger.Module(
  subcomponents = ActivityBuilderModule_ContributeCameraPreviewActivity.CameraPreviewActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_ContributeCameraPreviewActivity {
  private ActivityBuilderModule_ContributeCameraPreviewActivity() {}

  @Subcomponent(modules = CameraPreviewActivityModule.class)
  @ActivityScope
  public interface CameraPreviewActivitySubcomponent extends AndroidInjector<CameraPreviewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CameraPreviewActivity> {}
  }
}
