/*
 * Dagger module for the history retention screen: it binds the activity as its AppCompatActivity
 * and adds HistoryRetentionViewModel to the activity-scoped view-model map under its class key,
 * along with BaseActivityModule's bindings.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy.retention

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class HistoryRetentionActivityModule {

    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: HistoryRetentionActivity): AppCompatActivity

    @ActivityViewModelKey(HistoryRetentionViewModel::class)
    @ActivityScope
    @Binds
    @IntoMap
    abstract fun bindViewModel(viewModel: HistoryRetentionViewModel): BaseActivityViewModel

}
