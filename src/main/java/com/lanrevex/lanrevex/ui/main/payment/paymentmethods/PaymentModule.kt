/*
 * Dagger wiring for the payment-methods screen: PaymentActivity is bound as the AppCompatActivity,
 * and PaymentViewModel goes into the view-model map under its class key. Both are activity-scoped,
 * alongside the BaseActivityModule bindings.
 */
package com.lanrevex.lanrevex.ui.main.payment.paymentmethods

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class PaymentModule {

    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: PaymentActivity): AppCompatActivity

    @ActivityViewModelKey(PaymentViewModel::class)
    @ActivityScope
    @Binds
    @IntoMap
    abstract fun bindViewModel(viewModel: PaymentViewModel): BaseActivityViewModel

}
