/*
 * Dagger module for the chat report screen that adds the base activity bindings and exposes
 * ChatReportActivity and its view model under their base types.
 */
package com.lanrevex.lanrevex.ui.main.support.report

import androidx.appcompat.app.AppCompatActivity

import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class ChatReportModule {

    @Binds
    @ActivityScope
    abstract fun bindActivity(activity: ChatReportActivity): AppCompatActivity

    /**
     * Adds ChatReportViewModel to the activity view-model map under its own class key, so a map
     * lookup can build it.
     */
    @ActivityScope
    @Binds
    @IntoMap
    @ActivityViewModelKey(ChatReportViewModel::class)
    abstract fun bindViewModel(viewModel: ChatReportViewModel): BaseActivityViewModel


}
