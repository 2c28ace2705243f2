package com.lanrevex.lanrevex.ui.main.account

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class AccountActivityModule {

    @Binds
    @ActivityScope
    abstract fun bindActivity(activity: AccountActivity): AppCompatActivity

    @Binds
    @IntoMap
    @ActivityViewModelKey(AccountViewModel::class)
    @ActivityScope
    abstract fun bindViewModel(viewModel: AccountViewModel): BaseActivityViewModel
}
