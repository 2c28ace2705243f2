/*
 * Dagger module that binds TicketsActivity as the activity-scoped AppCompatActivity and registers
 * TicketsViewModel in the view model map under its class key. It also pulls in the bindings from
 * BaseActivityModule.
 */
package com.lanrevex.lanrevex.ui.main.support.tickets

import androidx.appcompat.app.AppCompatActivity

import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class TicketsActivityModule {

    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: TicketsActivity): AppCompatActivity

    @ActivityScope
    @Binds
    @IntoMap
    @ActivityViewModelKey(TicketsViewModel::class)
    abstract fun bindViewModel(viewModel: TicketsViewModel): BaseActivityViewModel
}
