/*
 * Dagger module for the transaction details screen. It pulls in the shared base activity bindings,
 * provides TransactionDetailsActivity as the activity-scoped AppCompatActivity, and adds
 * TransactionDetailsViewModel to the activity view-model map under its own class key.
 */
package com.lanrevex.lanrevex.ui.main.payment.transactions.detail

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class TransactionDetailsActivityModule {

    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: TransactionDetailsActivity): AppCompatActivity

    @ActivityScope
    @Binds
    @IntoMap
    @ActivityViewModelKey(TransactionDetailsViewModel::class)
    abstract fun bindViewModel(viewModel: TransactionDetailsViewModel): BaseActivityViewModel
}
