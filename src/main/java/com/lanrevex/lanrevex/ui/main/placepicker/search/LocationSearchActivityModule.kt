/*
 * Dagger module for the location search screen. It binds LocationSearchActivity as the
 * activity-scoped AppCompatActivity and adds LocationSearchViewModel to the view model map keyed
 * by its class, on top of the bindings from BaseActivityModule.
 */
package com.lanrevex.lanrevex.ui.main.placepicker.search

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class LocationSearchActivityModule {

    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: LocationSearchActivity): AppCompatActivity

    @ActivityScope
    @Binds
    @IntoMap
    @ActivityViewModelKey(LocationSearchViewModel::class)
    abstract fun bindViewModel(viewModel: LocationSearchViewModel): BaseActivityViewModel

}
