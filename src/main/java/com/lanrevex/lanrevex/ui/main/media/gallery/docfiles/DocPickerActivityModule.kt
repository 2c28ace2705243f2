/*
 * Dagger module that gives DocPickerActivity its activity-scoped bindings, on top of those from
 * BaseActivityModule.
 */
package com.lanrevex.lanrevex.ui.main.media.gallery.docfiles

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class DocPickerActivityModule {

    /**
     * Supplies this activity wherever an AppCompatActivity is injected within its scope.
     */
    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: DocPickerActivity): AppCompatActivity

    /**
     * Adds DocPickerViewModel to the multibound view model map under its own class key.
     */
    @ActivityViewModelKey(DocPickerViewModel::class)
    @ActivityScope
    @Binds
    @IntoMap
    abstract fun bindViewModel(viewModel: DocPickerViewModel): BaseActivityViewModel
}
