/*
 * Dagger module for the camera preview screen that exposes the activity as an AppCompatActivity
 * and adds MediaPreviewViewModel to the view model map under its class key, both in ActivityScope,
 * and pulls in the shared bindings of BaseActivityModule.
 */
package com.lanrevex.lanrevex.ui.main.media.viewer.preview

import androidx.appcompat.app.AppCompatActivity

import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.main.media.viewer.MediaPreviewViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class CameraPreviewActivityModule {

    @Binds
    @ActivityScope
    abstract fun bindActivity(activity: CameraPreviewActivity): AppCompatActivity

    @Binds
    @IntoMap
    @ActivityViewModelKey(MediaPreviewViewModel::class)
    @ActivityScope
    abstract fun bindViewModel(viewModel: MediaPreviewViewModel): BaseActivityViewModel
}
