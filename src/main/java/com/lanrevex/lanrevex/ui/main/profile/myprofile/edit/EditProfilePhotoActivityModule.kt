/*
 * Dagger module for the photo-editing screen that adds the shared activity bindings and exposes
 * this activity and its view model to injection.
 */
package com.lanrevex.lanrevex.ui.main.profile.myprofile.edit

import androidx.appcompat.app.AppCompatActivity

import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [
    BaseActivityModule::class
])
abstract class EditProfilePhotoActivityModule {

    /**
     * Binds the activity as the AppCompatActivity for its activity scope.
     */
    @Binds
    @ActivityScope
    abstract fun bindActivity(activity: EditProfilePhotoActivity): AppCompatActivity

    /**
     * Adds the view model to a multibound map keyed by its class, where activity-scope lookups can
     * find it.
     */
    @Binds
    @IntoMap
    @ActivityViewModelKey(EditProfilePhotoViewModel::class)
    @ActivityScope
    abstract fun bindViewModel(viewModel: EditProfilePhotoViewModel): BaseActivityViewModel
}
