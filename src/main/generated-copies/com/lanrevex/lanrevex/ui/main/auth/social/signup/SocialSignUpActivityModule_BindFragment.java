/*
 * Declares a fragment-scoped subcomponent that injects SocialSignUpFragment, and puts that
 * subcomponent's factory into the class-keyed map of AndroidInjector factories. An injector
 * dispatching on a fragment's class finds this entry and builds one subcomponent per injected
 * fragment.
 */
package com.lanrevex.lanrevex.ui.main.auth.social.signup;

import com.lanrevex.lanrevex.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
  SocialSignUpActivityModule_BindFragment.SocialSignUpFragmentSubcomponent.class
})
public abstract class SocialSignUpActivityModule_BindFragment {

  private SocialSignUpActivityModule_BindFragment() {}

  // The entry is keyed by SocialSignUpFragment.class itself, so only instances of exactly that
  // class match it.
  @Binds
  @IntoMap
  @ClassKey(SocialSignUpFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SocialSignUpFragmentSubcomponent.Factory builder);

  @FragmentScope @Subcomponent
  public interface SocialSignUpFragmentSubcomponent extends AndroidInjector<SocialSignUpFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SocialSignUpFragment> { }

  }

}
