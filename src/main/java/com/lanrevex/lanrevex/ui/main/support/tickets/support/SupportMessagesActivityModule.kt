/*
 * Dagger module for the support messages screen. It binds the activity as its AppCompatActivity
 * and adds its view model to the activity view model map, alongside the bindings that
 * BaseActivityModule provides.
 */
package com.lanrevex.lanrevex.ui.main.support.tickets.support

import androidx.appcompat.app.AppCompatActivity

import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class SupportMessagesActivityModule {
    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: SupportMessagesActivity):
            AppCompatActivity

    /**
     * Keyed by the SupportMessagesViewModel class, so a lookup in the map by that class returns
     * this instance.
     */
    @Binds
    @ActivityScope
    @IntoMap
    @ActivityViewModelKey(SupportMessagesViewModel::class)
    abstract fun bindViewModel(viewModel: SupportMessagesViewModel):
            BaseActivityViewModel
}
