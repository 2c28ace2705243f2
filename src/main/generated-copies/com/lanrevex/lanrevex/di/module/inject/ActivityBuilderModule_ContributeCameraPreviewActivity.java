/*
 * Registers CameraPreviewActivity with dagger-android. Its class maps to the nested subcomponent
 * factory, which builds an injector from CameraPreviewActivityModule for each instance.
 */
package com.lanrevex.lanrevex.di.module.inject;

import com.lanrevex.lanrevex.di.scope.ActivityScope;
import com.lanrevex.lanrevex.ui.main.media.viewer.preview.CameraPreviewActivity;
import com.lanrevex.lanrevex.ui.main.media.viewer.preview.CameraPreviewActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for CameraPreviewActivity. Without this module in the parent graph,
 * injecting that activity fails at runtime.
 */
@dagger.Module(
  subcomponents = ActivityBuilderModule_ContributeCameraPreviewActivity.CameraPreviewActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_ContributeCameraPreviewActivity {
  /**
   * Dagger does not call this constructor, since the abstract module contributes only annotations.
   */
  private ActivityBuilderModule_ContributeCameraPreviewActivity() {}

  /**
   * Duplicate ClassKey entries for CameraPreviewActivity in the parent's map fail compilation.
   */
  @Binds
  @IntoMap
  @ClassKey(CameraPreviewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CameraPreviewActivitySubcomponent.Factory builder);

  @Subcomponent(modules = CameraPreviewActivityModule.class)
  @ActivityScope
  public interface CameraPreviewActivitySubcomponent extends AndroidInjector<CameraPreviewActivity> {
    /**
     * Dagger generates this factory. Its create method takes the activity and returns the
     * activity's members injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CameraPreviewActivity> {}
  }
}
