/*
 * Dagger module for the trimmer activity. It generates an injector for VideoTrimmerFragment and
 * binds VideoTrimmerViewModel into the activity view model map under its class key. It also
 * exposes VideoTrimmerActivity as the activity-scoped AppCompatActivity, so the fragment's shared
 * view model and the activity's view model come from one scope.
 */
package com.lanrevex.lanrevex.ui.main.media.trimmer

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
abstract class VideoTrimmerActivityModule {

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun bindFragment(): VideoTrimmerFragment

    /**
     * View Model
     */

    @Binds
    @IntoMap
    @ActivityViewModelKey(VideoTrimmerViewModel::class)
    @ActivityScope
    abstract fun bindViewModel(viewModel: VideoTrimmerViewModel): BaseActivityViewModel

    /**
     * Context
     */

    @Binds
    @ActivityScope
    abstract fun bindActivity(activity: VideoTrimmerActivity): AppCompatActivity

}
