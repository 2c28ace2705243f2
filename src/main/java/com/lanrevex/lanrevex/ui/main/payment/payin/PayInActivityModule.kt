/*
 * Dagger wiring for the pay-in screen: PayInActivity is exposed as the AppCompatActivity,
 * PayInViewModel is added to the view-model map under its class key, and one AmountValidator is
 * supplied per activity scope, on top of the bindings from BaseActivityModule.
 */
package com.lanrevex.lanrevex.ui.main.payment.payin

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.common.handler.AmountValidator
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import kotlin.jvm.JvmStatic

@Module(includes = [BaseActivityModule::class])
abstract class PayInActivityModule {

    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: PayInActivity): AppCompatActivity

    @ActivityViewModelKey(PayInViewModel::class)
    @ActivityScope
    @Binds
    @IntoMap
    abstract fun bindViewModel(viewModel: PayInViewModel): BaseActivityViewModel

    @Module
    companion object {
        /**
         * The provider lives in a companion module with JvmStatic so Dagger can call it without an
         * instance of the abstract module.
         */
        @Provides
        @JvmStatic
        @ActivityScope
        fun provideAmountValidator(): AmountValidator {
            return AmountValidator()
        }
    }

}
