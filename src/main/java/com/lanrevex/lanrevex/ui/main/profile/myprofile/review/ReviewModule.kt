/*
 * Dagger module for the review screen that also includes BaseActivityModule's bindings. It binds
 * ReviewActivity as the AppCompatActivity and adds ReviewViewModel, keyed by its class, to the map
 * of BaseActivityViewModel bindings, both in activity scope.
 */
package com.lanrevex.lanrevex.ui.main.profile.myprofile.review

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class ReviewModule {

    @Binds
    @ActivityScope
    abstract fun bindActivity(activity: ReviewActivity): AppCompatActivity

    @Binds
    @IntoMap
    @ActivityViewModelKey(ReviewViewModel::class)
    @ActivityScope
    abstract fun bindViewModel(viewModel: ReviewViewModel): BaseActivityViewModel
}
