/*
 * Dagger module for the social platforms screen that adds BaseActivityModule's bindings. It binds
 * SocialPlatformsActivity as the activity-scoped AppCompatActivity.
 */
package com.lanrevex.lanrevex.ui.main.auth.social

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class SocialPlatformsActivityModule {

    @Binds
    @ActivityScope
    abstract fun bindActivity(activity: SocialPlatformsActivity): AppCompatActivity

    /**
     * Adds a map entry keyed by the view model's class, so looking up SocialPlatformsViewModel
     * returns this activity-scoped instance.
     */
    @ActivityViewModelKey(SocialPlatformsViewModel::class)
    @ActivityScope
    @Binds
    @IntoMap
    abstract fun bindViewModel(viewModel: SocialPlatformsViewModel): BaseActivityViewModel
}
