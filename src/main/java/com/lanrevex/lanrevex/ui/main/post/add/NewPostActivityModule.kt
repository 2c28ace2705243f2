/*
 * Dagger module for the new-post screen. It binds NewPostActivity as the activity-scoped
 * AppCompatActivity and adds NewPostViewModel to the BaseActivityViewModel map, along with the
 * bindings from BaseActivityModule.
 */
package com.lanrevex.lanrevex.ui.main.post.add

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class NewPostActivityModule {
    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: NewPostActivity): AppCompatActivity

    /**
     * The map key is the view model class, so a second binding with this key would clash.
     */
    @ActivityScope
    @ActivityViewModelKey(NewPostViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindViewModel(viewModel: NewPostViewModel): BaseActivityViewModel
}
