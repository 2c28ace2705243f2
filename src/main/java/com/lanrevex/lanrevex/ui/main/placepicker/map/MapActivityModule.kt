/*
 * Dagger wiring for the map screen: MapViewModel goes into the activity view model map under its
 * class key, MapActivity is bound as the AppCompatActivity, and MapFragment gets a generated
 * injector, on top of BaseActivityModule.
 */
package com.lanrevex.lanrevex.ui.main.placepicker.map

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.di.scope.FragmentScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class MapActivityModule {

    @Binds
    @ActivityViewModelKey(MapViewModel::class)
    @ActivityScope
    @IntoMap
    abstract fun bindViewModel(viewModel: MapViewModel): BaseActivityViewModel

    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: MapActivity): AppCompatActivity

    /**
     * Makes a fragment-scoped subcomponent so MapFragment can be injected.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindFragment(): MapFragment
}
