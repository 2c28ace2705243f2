/*
 * Dagger module that binds HelpViewModel into the activity view-model map under its class key and
 * exposes HelpActivity as the AppCompatActivity, both in activity scope, on top of
 * BaseActivityModule's bindings.
 */
package com.lanrevex.lanrevex.ui.main.help

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class HelpActivityModule {

    @Binds
    @ActivityViewModelKey(HelpViewModel::class)
    @IntoMap
    @ActivityScope
    abstract fun bindViewModel(viewModel: HelpViewModel): BaseActivityViewModel

    @Binds
    @ActivityScope
    abstract fun bindActivity(activity: HelpActivity): AppCompatActivity
}
