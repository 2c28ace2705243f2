/*
 * Dagger module for onboarding that binds the activity as AppCompatActivity, puts
 * OnBoardingViewModel into the activity view model map under its class key, and includes
 * BaseActivityModule.
 */
package com.lanrevex.lanrevex.ui.main.onboard

import androidx.appcompat.app.AppCompatActivity

import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class OnBoardingActivityModule {

    @Binds
    @ActivityScope
    abstract fun bindActivity(activity: OnBoardingActivity): AppCompatActivity

    @Binds
    @IntoMap
    @ActivityViewModelKey(OnBoardingViewModel::class)
    @ActivityScope
    abstract fun bindViewModel(viewModel: OnBoardingViewModel): BaseActivityViewModel
}
