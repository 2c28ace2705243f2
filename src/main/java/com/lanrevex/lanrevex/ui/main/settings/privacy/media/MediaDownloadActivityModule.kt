/*
 * Dagger module for the media-download screen: it pulls in BaseActivityModule's bindings, exposes
 * the activity as AppCompatActivity, and puts MediaDownloadViewModel into the activity-scoped
 * view-model map.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy.media

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class MediaDownloadActivityModule {

    //  to bind the activity with the AppCompatActivity class in the dependency graph
    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: MediaDownloadActivity): AppCompatActivity

    /**
     * The map key is the view model's class, the same class the activity gives as viewModelClass.
     */
    @ActivityViewModelKey(MediaDownloadViewModel::class)
    @ActivityScope
    @Binds
    @IntoMap
    abstract fun bindViewModel(viewModel: MediaDownloadViewModel): BaseActivityViewModel
}
