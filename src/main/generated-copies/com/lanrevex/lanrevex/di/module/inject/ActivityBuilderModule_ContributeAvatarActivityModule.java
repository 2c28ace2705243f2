/*
 * Registers AvatarActivity with dagger-android. Its class maps to a Subcomponent.Factory that
 * builds an AvatarActivitySubcomponent, and that subcomponent's bindings come from
 * AvatarActivityModule.
 */
package com.lanrevex.lanrevex.di.module.inject;

import com.lanrevex.lanrevex.di.scope.ActivityScope;
import com.lanrevex.lanrevex.ui.main.profile.avatar.AvatarActivity;
import com.lanrevex.lanrevex.ui.main.profile.avatar.AvatarActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector for AvatarActivity, although the class name ends in ActivityModule. Its
 * graph comes from AvatarActivityModule.
 */
@dagger.Module(
  subcomponents = ActivityBuilderModule_ContributeAvatarActivityModule.AvatarActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_ContributeAvatarActivityModule {
  private ActivityBuilderModule_ContributeAvatarActivityModule() {}

  @Binds
  @IntoMap
  @ClassKey(AvatarActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AvatarActivitySubcomponent.Factory builder);

  @Subcomponent(modules = AvatarActivityModule.class)
  @ActivityScope
  public interface AvatarActivitySubcomponent extends AndroidInjector<AvatarActivity> {
    /**
     * Dagger generates the implementation. Calling create with the activity returns its members
     * injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AvatarActivity> {}
  }
}
