/*
 * Supplies the do-not-disturb screen's activity-scoped Dagger bindings on top of
 * BaseActivityModule, including the activity itself as its AppCompatActivity.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy.distrub

import androidx.appcompat.app.AppCompatActivity

import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class DoNotDisturbActivityModule {

    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: DoNotDisturbActivity): AppCompatActivity


    /**
     * Adds DoNotDisturbViewModel to the multibound BaseActivityViewModel map under its own class
     * key.
     */
    @ActivityViewModelKey(DoNotDisturbViewModel::class)
    @ActivityScope
    @Binds
    @IntoMap
    abstract fun bindViewModel(viewModel: DoNotDisturbViewModel): BaseActivityViewModel
}
