/*
 * Dagger module for the wallet screen. It includes the base activity bindings, binds
 * WalletActivity as the scoped AppCompatActivity, and adds WalletActivityViewModel to the activity
 * view-model map under its own class key.
 */
package com.lanrevex.lanrevex.ui.main.payment.wallet

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class WalletActivityModule {

    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: WalletActivity): AppCompatActivity

    @ActivityScope
    @Binds
    @IntoMap
    @ActivityViewModelKey(WalletActivityViewModel::class)
    abstract fun bindViewModel(viewModel: WalletActivityViewModel): BaseActivityViewModel
}
