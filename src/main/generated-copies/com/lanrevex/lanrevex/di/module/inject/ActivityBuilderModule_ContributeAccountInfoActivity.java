/*
 * Supplies dagger-android with the factory for AccountInfoActivity by adding it to the class-keyed
 * map of injector factories. The value is the nested Subcomponent.Factory, which Dagger
 * implements.
 */
package com.lanrevex.lanrevex.di.module.inject;

import com.lanrevex.lanrevex.di.scope.ActivityScope;
import com.lanrevex.lanrevex.ui.main.account.info.AccountInfoActivity;
import com.lanrevex.lanrevex.ui.main.account.info.AccountInfoActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Hooks AccountInfoActivity into dagger-android. A fresh subcomponent, built from
 * AccountInfoActivityModule, is created for each injected activity.
 */
@dagger.Module(
  subcomponents = ActivityBuilderModule_ContributeAccountInfoActivity.AccountInfoActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_ContributeAccountInfoActivity {
  /**
   * Dagger never calls this constructor, because the module has only an abstract binding and
   * Dagger does not instantiate such modules.
   */
  private ActivityBuilderModule_ContributeAccountInfoActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AccountInfoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountInfoActivitySubcomponent.Factory builder);

  @Subcomponent(modules = AccountInfoActivityModule.class)
  @ActivityScope
  public interface AccountInfoActivitySubcomponent extends AndroidInjector<AccountInfoActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountInfoActivity> {}
  }
}
