/*
 * Dagger module for the dashboard activity that pulls in the base activity bindings and the
 * dashboard fragment injectors, and exposes DashBoardViewModel and DashBoardActivity under their
 * base types.
 */
package com.lanrevex.lanrevex.ui.main.dashboard

import androidx.appcompat.app.AppCompatActivity

import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(
    includes = [
        BaseActivityModule::class,
        DashboardFragmentsBuilder::class
    ]
)
abstract class DashBoardActivityModule {

    /**
     * Puts the view model into a multibound map keyed by DashBoardViewModel::class, so code
     * injecting that map can find it.
     */
    @Binds
    @IntoMap
    @ActivityScope
    @ActivityViewModelKey(DashBoardViewModel::class)
    abstract fun bindViewModel(viewModel: DashBoardViewModel): BaseActivityViewModel

    @Binds
    @ActivityScope
    abstract fun bindActivity(activity: DashBoardActivity): AppCompatActivity
}
