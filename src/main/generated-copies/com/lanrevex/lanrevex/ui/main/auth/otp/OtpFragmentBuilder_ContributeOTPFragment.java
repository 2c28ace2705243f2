/*
 * Makes OTPFragment injectable through Dagger's Android injection. It declares a fragment-scoped
 * subcomponent that uses OTPFragmentModule. It then binds that subcomponent's factory into a map
 * keyed by OTPFragment.class, so a dispatching injector can find it for that fragment type.
 */
package com.lanrevex.lanrevex.ui.main.auth.otp;

import com.lanrevex.lanrevex.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = OtpFragmentBuilder_ContributeOTPFragment.OTPFragmentSubcomponent.class)
public abstract class OtpFragmentBuilder_ContributeOTPFragment {
  /**
   * The private constructor means the class is never instantiated; only its annotations and
   * abstract binding are used.
   */
  private OtpFragmentBuilder_ContributeOTPFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OTPFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OTPFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
      modules = OTPFragmentModule.class
  )
  public interface OTPFragmentSubcomponent extends AndroidInjector<OTPFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OTPFragment> {}
  }
}
