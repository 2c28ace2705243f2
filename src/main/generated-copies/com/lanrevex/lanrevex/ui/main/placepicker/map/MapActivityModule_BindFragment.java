/*
 * Registers MapFragment with dagger.android injection by mapping MapFragment's class to a factory
 * that creates a subcomponent for it, so each injected fragment gets its own subcomponent.
 */
package com.lanrevex.lanrevex.ui.main.placepicker.map;

import com.lanrevex.lanrevex.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the MapFragment subcomponent. Its FragmentScope bindings live as long as that
 * subcomponent does.
 */
@dagger.Module(subcomponents = MapActivityModule_BindFragment.MapFragmentSubcomponent.class)
public abstract class MapActivityModule_BindFragment {
  private MapActivityModule_BindFragment() {}

  /**
   * Dagger supplies this binding and adds the factory to the multibound map under MapFragment's
   * class key.
   */
  @Binds
  @IntoMap
  @ClassKey(MapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MapFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface MapFragmentSubcomponent extends AndroidInjector<MapFragment> {
    /**
     * Dagger generates this factory, whose create method takes the MapFragment instance being
     * injected.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MapFragment> {}
  }
}
