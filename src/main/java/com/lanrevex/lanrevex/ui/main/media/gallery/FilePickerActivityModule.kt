/*
 * Dagger module for the picker screen, layered on BaseActivityModule and scoped to the activity.
 */
package com.lanrevex.lanrevex.ui.main.media.gallery

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class FilePickerActivityModule {


    /**
     * Lets activity-scoped bindings that need an AppCompatActivity receive this picker.
     */
    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: FilePickerActivity): AppCompatActivity

    /**
     * Puts FilePickerViewModel into the map of activity view models under its own class key, the
     * same class FilePickerActivity names in viewModelClass.
     */
    @IntoMap
    @ActivityViewModelKey(FilePickerViewModel::class)
    @ActivityScope
    @Binds
    abstract fun bindViewModel(viewModel: FilePickerViewModel): BaseActivityViewModel

}
