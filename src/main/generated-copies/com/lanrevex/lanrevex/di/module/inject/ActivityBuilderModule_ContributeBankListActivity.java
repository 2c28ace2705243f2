/*
 * Registers BankListActivity with dagger-android by adding its subcomponent factory to the parent
 * graph's map keyed by activity class.
 */
package com.lanrevex.lanrevex.di.module.inject;

import com.lanrevex.lanrevex.di.scope.ActivityScope;
import com.lanrevex.lanrevex.ui.main.payment.bank.preferredbank.BankListActivity;
import com.lanrevex.lanrevex.ui.main.payment.bank.preferredbank.BankListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for BankListActivity, built from BankListModule for each injected
 * instance.
 */
@dagger.Module(
  subcomponents = ActivityBuilderModule_ContributeBankListActivity.BankListActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_ContributeBankListActivity {
  /**
   * The constructor is private because Dagger uses this abstract module only for its annotations.
   */
  private ActivityBuilderModule_ContributeBankListActivity() {}

  /**
   * Dagger binds this to its generated Factory. A duplicate BankListActivity key in the same map
   * fails at compile time.
   */
  @Binds
  @IntoMap
  @ClassKey(BankListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BankListActivitySubcomponent.Factory builder);

  /**
   * Scoped objects from BankListModule are not shared between two BankListActivity instances.
   */
  @Subcomponent(modules = BankListModule.class)
  @ActivityScope
  public interface BankListActivitySubcomponent extends AndroidInjector<BankListActivity> {
    /**
     * The create method receives the BankListActivity and returns the injector from BankListModule
     * that fills its members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BankListActivity> {}
  }
}
