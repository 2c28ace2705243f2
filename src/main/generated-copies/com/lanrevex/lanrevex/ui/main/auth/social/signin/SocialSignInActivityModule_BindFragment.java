package com.lanrevex.lanrevex.ui.main.auth.social.signin;

import com.lanrevex.lanrevex.di.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers a subcomponent that injects SocialSignInFragment; bindings marked FragmentScope live
 * as long as each created subcomponent.
 */
@dagger.Module(
  subcomponents = SocialSignInActivityModule_BindFragment.SocialSignInFragmentSubcomponent.class
)
abstract public class SocialSignInActivityModule_BindFragment {

  private SocialSignInActivityModule_BindFragment() {
  }

  @FragmentScope
  @Subcomponent
  public static interface SocialSignInFragmentSubcomponent extends AndroidInjector<SocialSignInFragment> {
    /**
     * Creates one subcomponent per fragment instance.
     */
    @Subcomponent.Factory
    public static interface Factory extends AndroidInjector.Factory<SocialSignInFragment> {
    }
  }
}
