/*
 * Registers UpdatePasswordFragment with dagger.android's class-keyed injector map, with the
 * fragment class as the key and the factory of a fragment-scoped subcomponent as the value. When a
 * DispatchingAndroidInjector is asked to inject that fragment, it looks up this factory, builds
 * the subcomponent and lets it inject the fragment.
 */
package com.lanrevex.lanrevex.ui.main.account.info.password;

import com.lanrevex.lanrevex.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is an abstract module used to bind the {@link UpdatePasswordFragment} into the Android {@link Subcomponent} system
 */
@dagger.Module(
  subcomponents = UpdatePasswordActivityModule_BindFragment.UpdatePasswordFragmentSubcomponent.class
)
public abstract class UpdatePasswordActivityModule_BindFragment {
  /**
   * The private constructor stops instantiation; Dagger only reads the module's annotations.
   */
  private UpdatePasswordActivityModule_BindFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(UpdatePasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UpdatePasswordFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface UpdatePasswordFragmentSubcomponent extends AndroidInjector<UpdatePasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpdatePasswordFragment> {
    }
  }
}
