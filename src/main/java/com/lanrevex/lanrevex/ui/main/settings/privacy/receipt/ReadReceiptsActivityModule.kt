/*
 * Dagger module that binds ReadReceiptsActivity as the activity-scoped AppCompatActivity. It also
 * adds ReadReceiptsViewModel to the BaseActivityViewModel map, next to BaseActivityModule's
 * bindings.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy.receipt

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class ReadReceiptsActivityModule {

    @Binds
    @ActivityScope
    abstract fun bindActivity(activity: ReadReceiptsActivity): AppCompatActivity

    /**
     * The class key lets the map lookup for ReadReceiptsViewModel find this instance.
     */
    @Binds
    @IntoMap
    @ActivityViewModelKey(ReadReceiptsViewModel::class)
    @ActivityScope
    abstract fun bindViewModel(viewModel: ReadReceiptsViewModel): BaseActivityViewModel

}
