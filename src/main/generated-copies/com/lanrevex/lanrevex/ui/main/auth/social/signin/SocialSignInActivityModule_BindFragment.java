/*
 * Registers SocialSignInFragment with dagger.android. The module declares a fragment-scoped
 * subcomponent for the fragment and binds that subcomponent's factory into a map keyed by the
 * fragment's class, so a dispatching injector can look up the factory when the fragment asks to be
 * injected.
 */
package com.lanrevex.lanrevex.ui.main.auth.social.signin;

import com.lanrevex.lanrevex.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SocialSignInActivityModule_BindFragment.SocialSignInFragmentSubcomponent.class
)
abstract public class SocialSignInActivityModule_BindFragment {

  /**
   * The private constructor stops anyone from creating this abstract module, because Dagger reads
   * only its annotations.
   */
  private SocialSignInActivityModule_BindFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SocialSignInFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SocialSignInFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public static interface SocialSignInFragmentSubcomponent extends AndroidInjector<SocialSignInFragment> {
    @Subcomponent.Factory
    public static interface Factory extends AndroidInjector.Factory<SocialSignInFragment> {
    }
  }
}
