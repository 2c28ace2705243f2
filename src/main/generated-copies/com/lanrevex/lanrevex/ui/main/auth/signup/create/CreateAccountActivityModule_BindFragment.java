/*
 * Wires CreateAccountFragment into dagger-android injection: the module declares a fragment-scoped
 * subcomponent and binds that subcomponent's factory into a map keyed by the fragment class.
 */
package com.lanrevex.lanrevex.ui.main.auth.signup.create;

import com.lanrevex.lanrevex.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CreateAccountActivityModule_BindFragment.CreateAccountFragmentSubcomponent.class)
public abstract class CreateAccountActivityModule_BindFragment {
  private CreateAccountActivityModule_BindFragment() {}

  /**
   * The class key lets the injector look up this factory from the fragment's runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(CreateAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateAccountFragmentSubcomponent.Factory builder);

  /**
   * Unlike the OTP subcomponent, this one lists no modules. CreateAccountFragment sees only
   * bindings from its parent components.
   */
  @FragmentScope
  @Subcomponent
  public interface CreateAccountFragmentSubcomponent extends AndroidInjector<CreateAccountFragment> {
    /**
     * Dagger implements this factory; each create call builds a subcomponent for one fragment
     * instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateAccountFragment> {}
  }
}
