/*
 * Dagger module for the media details screen. It binds MediaDetailsActivity as the activity-scoped
 * AppCompatActivity and adds MediaDetailViewModel to the map of BaseActivityViewModel bindings,
 * keyed by its class, on top of what BaseActivityModule provides.
 */
package com.lanrevex.lanrevex.ui.main.media.gallery.gallerydetails

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class MediaDetailsActivityModule {

    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: MediaDetailsActivity): AppCompatActivity

    @IntoMap
    @ActivityViewModelKey(MediaDetailViewModel::class)
    @ActivityScope
    @Binds
    abstract fun bindViewModel(viewModel: MediaDetailViewModel): BaseActivityViewModel
}
