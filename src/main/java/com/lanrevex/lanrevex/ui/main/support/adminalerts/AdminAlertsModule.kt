/*
 * Dagger module, with BaseActivityModule's bindings included, that lets AdminAlertsActivity be
 * injected as an AppCompatActivity. It also registers AdminAlertsViewModel in the activity view
 * model map under its class key, both in activity scope.
 */
package com.lanrevex.lanrevex.ui.main.support.adminalerts

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class AdminAlertsModule {

    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: AdminAlertsActivity): AppCompatActivity

    @ActivityScope
    @Binds
    @IntoMap
    @ActivityViewModelKey(AdminAlertsViewModel::class)
    abstract fun bindViewModel(viewModel: AdminAlertsViewModel): BaseActivityViewModel

}
