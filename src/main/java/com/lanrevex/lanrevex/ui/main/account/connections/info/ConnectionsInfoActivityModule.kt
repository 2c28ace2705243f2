/*
 * Dagger module for the connection info screen. It includes BaseActivityModule, exposes
 * ConnectionInfoActivity as the AppCompatActivity and puts ConnectionInfoViewModel into the
 * multibound view model map.
 */
package com.lanrevex.lanrevex.ui.main.account.connections.info

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class ConnectionsInfoActivityModule {

    @Binds
    @ActivityScope
    abstract fun bindActivity(activity: ConnectionInfoActivity): AppCompatActivity

    /**
     * The map key is the same class the activity returns as viewModelClass, so the two must change
     * together.
     */
    @Binds
    @IntoMap
    @ActivityViewModelKey(ConnectionInfoViewModel::class)
    @ActivityScope
    abstract fun bindViewModel(viewModel: ConnectionInfoViewModel): BaseActivityViewModel
}
