package com.lanrevex.lanrevex.ui.main.payment.bank

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * A module that provides [BankAccountActivity] and
 * its associate dependencies.
 */

@Module(includes = [BaseActivityModule::class])
abstract class BankActivityModule {

    /**
     * Dagger provider for [BankAccountActivity].
     */

    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: BankAccountActivity): AppCompatActivity

    /**
     * Dagger provider for [BankAccountViewModel].
     */

    @ActivityViewModelKey(BankAccountViewModel::class)
    @ActivityScope
    @Binds
    @IntoMap
    abstract fun bindViewModel(viewModel: BankAccountViewModel): BaseActivityViewModel
}
