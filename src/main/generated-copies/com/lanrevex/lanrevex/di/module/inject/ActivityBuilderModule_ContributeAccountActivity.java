/*
 * Wires AccountActivity into dagger-android. A map entry keyed by the activity class points to the
 * nested subcomponent factory, and that factory builds one AccountActivitySubcomponent for each
 * activity instance it injects.
 */
package com.lanrevex.lanrevex.di.module.inject;

import com.lanrevex.lanrevex.di.scope.ActivityScope;
import com.lanrevex.lanrevex.ui.main.account.AccountActivity;
import com.lanrevex.lanrevex.ui.main.account.AccountActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that dagger-android uses to inject AccountActivity. The activity
 * cannot be injected unless a parent component includes this module.
 */
@dagger.Module(
  subcomponents = ActivityBuilderModule_ContributeAccountActivity.AccountActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_ContributeAccountActivity {
  private ActivityBuilderModule_ContributeAccountActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AccountActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountActivitySubcomponent.Factory builder);

  @Subcomponent(modules = AccountActivityModule.class)
  @ActivityScope
  public interface AccountActivitySubcomponent extends AndroidInjector<AccountActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountActivity> {}
  }
}
