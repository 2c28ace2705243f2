/*
 * Declares a fragment-scoped subcomponent that injects LinkedAccountFragment. It puts that
 * subcomponent's factory into Dagger's class-keyed map of injector factories, where a
 * DispatchingAndroidInjector finds it by the fragment's class.
 */
package com.lanrevex.lanrevex.ui.main.account.info.linkedaccounts;

import com.lanrevex.lanrevex.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LinkedAccountActivityModule_BindFragment.LinkedAccountFragmentSubcomponent.class)
public abstract class LinkedAccountActivityModule_BindFragment {
  /**
   * The module is abstract and only declares bindings, so its constructor is private and nothing
   * builds it.
   */
  private LinkedAccountActivityModule_BindFragment() {
  }

  /**
   * Maps LinkedAccountFragment.class to the subcomponent factory; binding the same class key a
   * second time is a Dagger duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(LinkedAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LinkedAccountFragmentSubcomponent.Factory builder);

  /**
   * Bindings scoped with FragmentScope are created once per instance of this subcomponent, which
   * means once per injected fragment.
   */
  @Subcomponent
  @FragmentScope
  public interface LinkedAccountFragmentSubcomponent extends AndroidInjector<LinkedAccountFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LinkedAccountFragment> {
    }
  }
}
