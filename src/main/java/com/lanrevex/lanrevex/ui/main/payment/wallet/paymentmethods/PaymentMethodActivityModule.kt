/*
 * Dagger module for the payment-methods screen, built on BaseActivityModule. It puts
 * PaymentMethodsViewModel into the activity's multibound map of BaseActivityViewModel, exposes
 * PaymentMethodsActivity as AppCompatActivity, and supplies one EmailValidator per activity scope.
 */
package com.lanrevex.lanrevex.ui.main.payment.wallet.paymentmethods

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.common.handler.EmailValidator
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
abstract class PaymentMethodActivityModule {
    /**
     * Adds an entry keyed by PaymentMethodsViewModel::class to the map, so this view model can be
     * looked up by that class.
     */
    @ActivityViewModelKey(PaymentMethodsViewModel::class)
    @ActivityScope
    @Binds
    @IntoMap
    abstract fun bindViewModel(viewModel: PaymentMethodsViewModel): BaseActivityViewModel

    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: PaymentMethodsActivity): AppCompatActivity

    @Module
    companion object {
        @ActivityScope
        @Provides
        @JvmStatic
        fun provideEmailValidator(): EmailValidator {
            return EmailValidator()
        }
    }
}
