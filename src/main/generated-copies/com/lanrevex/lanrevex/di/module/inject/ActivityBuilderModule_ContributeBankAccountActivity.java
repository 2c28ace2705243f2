/*
 * Adds BankAccountActivity to the class-keyed map of dagger-android injector factories, with one
 * subcomponent for each injected instance.
 */
package com.lanrevex.lanrevex.di.module.inject;

import com.lanrevex.lanrevex.di.scope.ActivityScope;
import com.lanrevex.lanrevex.ui.main.payment.bank.BankAccountActivity;
import com.lanrevex.lanrevex.ui.main.payment.bank.BankActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives BankAccountActivity its own injector. Its graph comes from BankActivityModule, whose name
 * differs from the activity's.
 */
@dagger.Module(
  subcomponents = ActivityBuilderModule_ContributeBankAccountActivity.BankAccountActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_ContributeBankAccountActivity {
  /**
   * Dagger does not call this constructor. It uses only the annotations of this abstract module.
   */
  private ActivityBuilderModule_ContributeBankAccountActivity() {}

  /**
   * The factory is bound as AndroidInjector.Factory<?> so that it matches the map value type
   * shared with the other contributing modules.
   */
  @Binds
  @IntoMap
  @ClassKey(BankAccountActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BankAccountActivitySubcomponent.Factory builder);

  /**
   * Scoped bindings in BankActivityModule last for one subcomponent, and so for one activity.
   */
  @Subcomponent(modules = BankActivityModule.class)
  @ActivityScope
  public interface BankAccountActivitySubcomponent extends AndroidInjector<BankAccountActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BankAccountActivity> {}
  }
}
