/*
 * Dagger module for the admin messages screen: it binds the activity as its AppCompatActivity and
 * adds AdminMessagesViewModel, under its class key, to the activity-scoped view model map, and it
 * includes the bindings of BaseActivityModule.
 */
package com.lanrevex.lanrevex.ui.main.support.tickets.admin

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class AdminMessagesActivityModule {

    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: AdminMessagesActivity): AppCompatActivity

    @ActivityViewModelKey(AdminMessagesViewModel::class)
    @ActivityScope
    @Binds
    @IntoMap
    abstract fun bindViewModel(viewModel: AdminMessagesViewModel): BaseActivityViewModel
}
