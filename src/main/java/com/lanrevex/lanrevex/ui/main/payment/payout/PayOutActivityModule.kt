/*
 * Wires the pay-out screen into Dagger on top of BaseActivityModule's bindings, supplying
 * PayOutActivity as its AppCompatActivity, PayOutViewModel as a map entry and activity-scoped
 * validators.
 */
package com.lanrevex.lanrevex.ui.main.payment.payout

import androidx.appcompat.app.AppCompatActivity

import com.lanrevex.lanrevex.common.handler.AmountValidator
import com.lanrevex.lanrevex.common.handler.EmailValidator
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class PayOutActivityModule {

    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: PayOutActivity): AppCompatActivity

    /**
     * The map entry is keyed by PayOutViewModel's class, so lookups in the BaseActivityViewModel
     * map must use that class.
     */
    @ActivityViewModelKey(PayOutViewModel::class)
    @ActivityScope
    @Binds
    @IntoMap
    abstract fun bindViewModel(viewModel: PayOutViewModel): BaseActivityViewModel

    @Module
    companion object {
        /**
         * ActivityScope gives every injection within one activity component the same validator
         * instance.
         */
        @ActivityScope
        @Provides
        @JvmStatic
        fun provideAmountValidator(): AmountValidator = AmountValidator()

        @ActivityScope
        @Provides
        @JvmStatic
        fun provideEmailValidator(): EmailValidator = EmailValidator()
    }
}
