/*
 * Dagger bindings for the country picker. The activity is exposed as its AppCompatActivity within
 * activity scope, and the view model is added to a map of activity view models keyed by its class,
 * alongside the shared bindings of BaseActivityModule.
 */
package com.lanrevex.lanrevex.ui.main.country

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class CountrySelectModule {
    @Binds
    @ActivityScope
    abstract fun bindActivity(activity: CountrySelectActivity): AppCompatActivity

    @Binds
    @IntoMap
    @ActivityViewModelKey(CountrySelectViewModel::class)
    @ActivityScope
    abstract fun bindViewModel(viewModel: CountrySelectViewModel): BaseActivityViewModel
}
