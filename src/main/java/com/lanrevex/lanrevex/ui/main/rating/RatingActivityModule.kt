/*
 * Dagger module for the rating screen that builds on BaseActivityModule. It exposes RatingActivity
 * as the AppCompatActivity and puts RatingViewModel into the activity-scoped BaseActivityViewModel
 * map, keyed by its class.
 */
package com.lanrevex.lanrevex.ui.main.rating

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class RatingActivityModule {

    @Binds
    @ActivityScope
    abstract fun bindActivity(activity: RatingActivity): AppCompatActivity

    @Binds
    @IntoMap
    @ActivityViewModelKey(RatingViewModel::class)
    @ActivityScope
    abstract fun bindViewModel(viewModel: RatingViewModel): BaseActivityViewModel

}
