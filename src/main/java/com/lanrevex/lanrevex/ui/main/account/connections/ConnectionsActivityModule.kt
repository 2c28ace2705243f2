/*
 * Dagger module for the connections screen. It binds the activity as its AppCompatActivity, adds
 * ConnectionsViewModel to the activity view model map under its own class key, and pulls in the
 * base activity bindings and the injectors for the three page fragments.
 */
package com.lanrevex.lanrevex.ui.main.account.connections

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [
    BaseActivityModule::class,
    ConnectionsFragmentsBuilder::class
])
abstract class ConnectionsActivityModule {

    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: ConnectionsActivity): AppCompatActivity

    @ActivityViewModelKey(ConnectionsViewModel::class)
    @ActivityScope
    @Binds
    @IntoMap
    abstract fun bindViewModel(viewModel: ConnectionsViewModel): BaseActivityViewModel
}
