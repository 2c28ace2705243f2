/*
 * Dagger module for the camera activity: it adds CameraViewModel to the activity-scoped map of
 * BaseActivityViewModel entries, keyed by its class, binds CameraViewActivity as the
 * AppCompatActivity, and includes BaseActivityModule's bindings.
 */
package com.lanrevex.lanrevex.ui.main.media.camera

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class CameraModule {

    @Binds
    @ActivityViewModelKey(CameraViewModel::class)
    @ActivityScope
    @IntoMap
    abstract fun bindViewModel(viewModel: CameraViewModel): BaseActivityViewModel

    @Binds
    @ActivityScope
    abstract fun bindActivity(activity: CameraViewActivity): AppCompatActivity

}
