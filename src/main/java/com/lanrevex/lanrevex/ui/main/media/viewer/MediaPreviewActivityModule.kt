/*
 * Dagger bindings for the media preview screen, scoped per activity, that expose
 * MediaPreviewActivity as the AppCompatActivity and also include BaseActivityModule's bindings.
 */
package com.lanrevex.lanrevex.ui.main.media.viewer

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class MediaPreviewActivityModule {

    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: MediaPreviewActivity): AppCompatActivity


    /**
     * Registers MediaPreviewViewModel in the multibound BaseActivityViewModel map, keyed by its
     * own class.
     */
    @ActivityScope
    @Binds
    @IntoMap
    @ActivityViewModelKey(MediaPreviewViewModel::class)
    abstract fun bindViewModel(viewModel: MediaPreviewViewModel):BaseActivityViewModel
}
