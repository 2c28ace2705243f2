/*
 * Binds AddBankAccountActivity to a subcomponent whose graph is AddBankAccountModule, registered
 * under the activity's class in dagger-android's map of injector factories.
 */
package com.lanrevex.lanrevex.di.module.inject;

import com.lanrevex.lanrevex.di.scope.ActivityScope;
import com.lanrevex.lanrevex.ui.main.payment.bank.add.AddBankAccountActivity;
import com.lanrevex.lanrevex.ui.main.payment.bank.add.AddBankAccountModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the per-activity injector for AddBankAccountActivity. Without this module in the parent
 * graph, injecting that activity fails at runtime.
 */
@dagger.Module(
  subcomponents = ActivityBuilderModule_ContributeAddBankAccountActivity.AddBankAccountActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_ContributeAddBankAccountActivity {
  private ActivityBuilderModule_ContributeAddBankAccountActivity() {}

  /**
   * The key is the exact class AddBankAccountActivity, so a lookup by a subclass's runtime class
   * does not find this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(AddBankAccountActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddBankAccountActivitySubcomponent.Factory builder);

  @Subcomponent(modules = AddBankAccountModule.class)
  @ActivityScope
  public interface AddBankAccountActivitySubcomponent extends AndroidInjector<AddBankAccountActivity> {
    /**
     * Dagger generates this factory. Its create method receives the activity and returns the
     * injector built from AddBankAccountModule.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddBankAccountActivity> {}
  }
}
