/*
 * Dagger module that puts a fragment-scoped LoginFragment subcomponent's factory into
 * dagger-android's class-keyed injector-factory map, which is consulted when a LoginFragment
 * requests injection.
 */
package com.lanrevex.lanrevex.ui.main.auth.login;

import com.lanrevex.lanrevex.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the LoginFragment subcomponent so LoginFragment instances can be injected through
 * dagger-android.
 */
@dagger.Module(
    subcomponents = LoginActivityModule_BindFragment.LoginFragmentSubcomponent.class
)
public abstract class LoginActivityModule_BindFragment {
  /**
   * Never instantiated; only its annotations are used.
   */
  private LoginActivityModule_BindFragment() {}

  /**
   * Adds the map entry under the LoginFragment class key; a second entry with the same key would
   * be a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginFragmentSubcomponent.Factory builder);

  /**
   * One subcomponent instance exists per injected LoginFragment, so fragment-scoped objects are
   * shared only within it.
   */
  @Subcomponent
  @FragmentScope
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    /**
     * The factory's create receives the LoginFragment being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginFragment> {}
  }
}
