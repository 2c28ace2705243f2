/*
 * Supplies the Dagger bindings for the bank picker screen. BankListActivity stands in for
 * AppCompatActivity, and BankListViewModel is registered as a BaseActivityViewModel, both held
 * once per activity scope.
 */
package com.lanrevex.lanrevex.ui.main.payment.bank.preferredbank

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [(BaseActivityModule::class)])
abstract class BankListModule {

    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: BankListActivity): AppCompatActivity

    /**
     * The class key lets a lookup by BankListViewModel::class find this instance in the multibound
     * map.
     */
    @Binds
    @IntoMap
    @ActivityViewModelKey(BankListViewModel::class)
    @ActivityScope
    abstract fun bindViewModel(viewModel: BankListViewModel): BaseActivityViewModel

}
