/*
 * Dagger module for the splash screen. It binds the activity as its AppCompatActivity and adds
 * BaseActivityModule's bindings.
 */
package com.lanrevex.lanrevex.ui.main.splash

import androidx.appcompat.app.AppCompatActivity

import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class SplashScreenModule {

    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: SplashScreenActivity): AppCompatActivity


    /**
     * Puts SplashScreenViewModel into the activity view-model map under its own class key, scoped
     * to the activity.
     */
    @ActivityScope
    @Binds
    @IntoMap
    @ActivityViewModelKey(SplashScreenViewModel::class)
    abstract fun bindViewModel(viewModel: SplashScreenViewModel): BaseActivityViewModel

}
