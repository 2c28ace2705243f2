/*
 * Creates a Dagger subcomponent that injects NewPasswordFragment and puts that subcomponent's
 * factory into the multibound map of injector factories, keyed by fragment class. A
 * DispatchingAndroidInjector looks up this map by the fragment's class and builds a new
 * FragmentScope subcomponent for each injection.
 */
package com.lanrevex.lanrevex.ui.main.auth.forgot;

import com.lanrevex.lanrevex.di.scope.FragmentScope;
import com.lanrevex.lanrevex.ui.main.auth.forgot.steps.NewPasswordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ForgotPasswordModule_BindNewPasswordFragment.NewPasswordFragmentSubcomponent.class)
public abstract class ForgotPasswordModule_BindNewPasswordFragment {
  /**
   * Never instantiated; the class only carries the subcomponent declaration and its factory binding.
   */
  private ForgotPasswordModule_BindNewPasswordFragment() {}

  /**
   * Puts the subcomponent factory into the map under the NewPasswordFragment class key. A second
   * binding with the same key would be a Dagger duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(NewPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewPasswordFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface NewPasswordFragmentSubcomponent extends AndroidInjector<NewPasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewPasswordFragment> {}
  }
}
