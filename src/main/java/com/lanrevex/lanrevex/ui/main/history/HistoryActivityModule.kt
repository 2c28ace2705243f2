/*
 * Configures HistoryActivity's injection. It exposes the activity as an AppCompatActivity, adds
 * HistoryViewModel to the activity view model map keyed by its class, and includes the base
 * bindings plus the injector builder for both tab fragments.
 */
package com.lanrevex.lanrevex.ui.main.history

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class, HistoryFragmentsBuilder::class])
abstract class HistoryActivityModule {

    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: HistoryActivity): AppCompatActivity

    
    /**
     * The class key lets a lookup by HistoryViewModel::class find this instance in the multibound
     * map.
     */
    @ActivityViewModelKey(HistoryViewModel::class)
    @ActivityScope
    @Binds
    @IntoMap
    abstract fun bindViewModel(viewModel: HistoryViewModel): BaseActivityViewModel
}
